// Stand-in for the Bukkit API so that the plug-in can build and run here; not the real API.
package org.bukkit.potion;

public enum PotionEffectType {
	INCREASE_DAMAGE, JUMP, INVISIBILITY, REGENERATION, SPEED
}
