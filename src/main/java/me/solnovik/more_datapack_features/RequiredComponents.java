/*
 * Declares a getter and setter pair for a craft requirement string.
 */
package me.solnovik.more_datapack_features;

public interface RequiredComponents {
	String MoreDatapackFeatures$getCraftRequirement();
	void MoreDatapackFeatures$setCraftRequirement(String craftRequirement);
}
