// Stands in for Minecraft's CommandRegistryAccess.
package net.minecraft;

public class class_7157 {
}
