// Stand-in for the Bukkit API so that the plug-in can build and run here; not the real API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/** An online player. It keeps its state so that the stand-in server can show it and tests can read it. */
public class Player implements CommandSender {

	private final String name;
	private final boolean op;
	private final List<String> messages = new ArrayList<>();
	private final Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);
	private boolean allowFlight;
	private double healthScale = 20;

	public Player(String name, boolean op){
		this.name = name;
		this.op = op;
	}

	public String getName(){
		return name;
	}

	/** An operator has every permission, anyone else none. */
	public boolean hasPermission(String permission){
		return op;
	}

	@Override
	public void sendMessage(String message){
		messages.add(message);
	}

	public List<String> getMessages(){
		return messages;
	}

	public void setAllowFlight(boolean flight){
		allowFlight = flight;
	}

	public boolean getAllowFlight(){
		return allowFlight;
	}

	public void setHealthScale(double scale){
		healthScale = scale;
	}

	public double getHealthScale(){
		return healthScale;
	}

	public void addPotionEffect(PotionEffect effect){
		effects.put(effect.getType(), effect);
	}

	public void removePotionEffect(PotionEffectType type){
		effects.remove(type);
	}

	public Collection<PotionEffect> getActivePotionEffects(){
		return effects.values();
	}
}
