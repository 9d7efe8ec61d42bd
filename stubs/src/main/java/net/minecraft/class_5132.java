// Stands in for Minecraft's DefaultAttributeContainer and its Builder: the attributes an entity starts with.
package net.minecraft;

import java.util.ArrayList;

public class class_5132 {
	public static class class_5133 extends ArrayList<class_6880<class_1320>> {
		public class_5133 method_26867(class_6880<class_1320> attribute) {
			add(attribute);
			return this;
		}
	}
}
