// Stands in for Minecraft's FoodComponent.
package net.minecraft;

import java.util.*;

public record class_4174(int comp_2491, float comp_2492, boolean comp_2493, float comp_2494, Optional<class_1799> comp_2794, List<?> comp_2495) {
}
