// Stand-in for the Bukkit API so that the plug-in can build and run here; not the real API.
package org.bukkit.potion;

// Effects never wear off here, so the duration is not kept.
public class PotionEffect {

	private final PotionEffectType type;
	private final int amplifier;

	public PotionEffect(PotionEffectType type, int duration, int amplifier){
		this.type = type;
		this.amplifier = amplifier;
	}

	public PotionEffectType getType(){
		return type;
	}

	@Override
	public String toString(){
		return type + " " + amplifier;
	}
}
