// Stands in for Minecraft's AttributeContainer: an entity's attribute instances.
package net.minecraft;

import java.util.HashMap;

public class class_5131 extends HashMap<class_6880<class_1320>, class_1324> {
	public class_5131(class_5132.class_5133 defaults) {
		for (class_6880<class_1320> attribute : defaults) put(attribute, new class_1324(attribute));
	}

	public boolean method_45331(class_6880<class_1320> attribute) {
		return containsKey(attribute);
	}
}
