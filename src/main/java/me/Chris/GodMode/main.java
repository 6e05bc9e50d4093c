/*
 * Implements a Bukkit plugin whose one god command switches a set of player buffs on or off, using
 * values from the plugin config. On enable it makes sure a config.yml exists. Each command call
 * reads its values from getConfig() at the moment of use, so any value loaded into the config
 * applies on the next call. Turning on sets flight permission, a health display scale and up to
 * five potion effects, either on the sender or on a named online player. Turning off resets all of
 * these to fixed values, and the plugin keeps no fields, so nothing records who currently has god
 * mode.
 */
package me.Chris.GodMode;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Acts as both the plugin main class and an event listener, registering itself as the listener
 * when the plugin is enabled.
 */
public class main extends JavaPlugin implements Listener {

	@Override
	public void onEnable(){
		// Passes this object as both the listener and the owning plugin, so the registration is
		// tied to this plugin's lifecycle.
		Bukkit.getPluginManager().registerEvents(this, this);
		getConfig();
		// saveDefaultConfig writes the bundled config.yml into the data folder only when no file
		// exists there, so an existing file and its edits are kept across restarts.
		this.saveDefaultConfig();
		// Only sets the option that copies default values into the file on a later save; it writes
		// nothing by itself.
		getConfig().options().copyDefaults(true);

	}
	/**
	 * Every path returns true, so Bukkit never prints the plugin.yml usage text, even for an
	 * unknown subcommand or an offline target. Subcommands are tested by a chain of independent
	 * ifs rather than else-if, and since each checks a distinct word and argument count, at most
	 * one of them runs per call.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		// Only a player may run the command; every branch below sends its replies to this
		// sender.
		if (!(sender instanceof Player)){
			sender.sendMessage(ChatColor.RED + "Only players can execute this command!");
			return true;
		}
		Player player = (Player) sender;
			// Any other command name routed to this handler does nothing and still returns true.
			if (cmd.getName().equalsIgnoreCase("god")){
				// One permission covers every form, including changing another player's state;
				// without it the sender only gets the denial message.
				if(player.hasPermission("godmode.god")){
				// With no arguments only the help lines are sent and no player state changes.
				if (args.length == 0){
					player.sendMessage(ChatColor.GRAY + "" + ChatColor.BOLD + "[" + ChatColor.RED + ChatColor.BOLD + "God" + ChatColor.GOLD + ChatColor.BOLD + "Mode" + ChatColor.GRAY + ChatColor.BOLD + "]" + ChatColor.GOLD + ChatColor.STRIKETHROUGH + " ---------------------");
					player.sendMessage(ChatColor.GRAY + "" + ChatColor.BOLD + "[" + ChatColor.RED + ChatColor.BOLD + "God" + ChatColor.GOLD + ChatColor.BOLD + "Mode" + ChatColor.GRAY + ChatColor.BOLD + "]" + ChatColor.GOLD + " Commands:");
					player.sendMessage(ChatColor.GRAY + "" + ChatColor.BOLD + "[" + ChatColor.RED + ChatColor.BOLD + "God" + ChatColor.GOLD + ChatColor.BOLD + "Mode" + ChatColor.GRAY + ChatColor.BOLD + "]" + ChatColor.GOLD + " /god <on|enable>");
					player.sendMessage(ChatColor.GRAY + "" + ChatColor.BOLD + "[" + ChatColor.RED + ChatColor.BOLD + "God" + ChatColor.GOLD + ChatColor.BOLD + "Mode" + ChatColor.GRAY + ChatColor.BOLD + "]" + ChatColor.GOLD + " /god <off|disable>");
					player.sendMessage(ChatColor.GRAY + "" + ChatColor.BOLD + "[" + ChatColor.RED + ChatColor.BOLD + "God" + ChatColor.GOLD + ChatColor.BOLD + "Mode" + ChatColor.GRAY + ChatColor.BOLD + "]" + ChatColor.GOLD + " /god <on|enable> <player>");
					player.sendMessage(ChatColor.GRAY + "" + ChatColor.BOLD + "[" + ChatColor.RED + ChatColor.BOLD + "God" + ChatColor.GOLD + ChatColor.BOLD + "Mode" + ChatColor.GRAY + ChatColor.BOLD + "]" + ChatColor.GOLD + " /god <off|disable> <player>");
					player.sendMessage(ChatColor.GRAY + "" + ChatColor.BOLD + "[" + ChatColor.RED + ChatColor.BOLD + "God" + ChatColor.GOLD + ChatColor.BOLD + "Mode" + ChatColor.GRAY + ChatColor.BOLD + "]" + ChatColor.GOLD + ChatColor.STRIKETHROUGH + " ---------------------");
				}
				// on and enable apply identical effects to the sender and differ only in the
				// wording of the confirmation.
				if (args.length == 1 && (args[0].equalsIgnoreCase("on"))){
					// The default true is used when the flight key is absent, so flight is granted
					// unless the config sets it false, and a false value also revokes flight the
					// player already had.
					if (getConfig().getBoolean("flight", true) == true)
						player.setAllowFlight(true);
					else
						player.setAllowFlight(false);

					// The config counts hearts while the health scale counts health points, two
					// per heart, hence the doubling; for example hearts: 10 gives a scale of 20,
					// the same value the off branches restore.
					player.setHealthScale(getConfig().getInt("hearts") * 2);
					if (getConfig().getBoolean("potion-types.strength", true) == true)
						player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 180000000, getConfig().getInt("potion-strength")));
					if (getConfig().getBoolean("potion-types.jump", true) == true)
						player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 180000000, getConfig().getInt("potion-strength")));
					if (getConfig().getBoolean("potion-types.invis", true) == true)
						player.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 180000000, getConfig().getInt("potion-strength")));
					if (getConfig().getBoolean("potion-types.regen", true) == true)
						player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 180000000, getConfig().getInt("potion-strength")));
					if (getConfig().getBoolean("potion-types.speed", true) == true)
						player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 180000000, getConfig().getInt("potion-strength")));
					// The sender is the player changed here, so the message names the sender.
					player.sendMessage(ChatColor.GRAY + "" + ChatColor.BOLD + "[" + ChatColor.RED + ChatColor.BOLD + "God" + ChatColor.GOLD + ChatColor.BOLD + "Mode" + ChatColor.GRAY + ChatColor.BOLD + "]" + ChatColor.GOLD + " You have turned on god mode for: " + player.getName());
				}
				if (args.length == 1 && (args[0].equalsIgnoreCase("enable"))){
					if (getConfig().getBoolean("flight", true) == true)
						player.setAllowFlight(true);
					else
						player.setAllowFlight(false);

					player.setHealthScale(getConfig().getInt("hearts") * 2);
					if (getConfig().getBoolean("potion-types.strength", true) == true)
						player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 180000000, getConfig().getInt("potion-strength")));
					if (getConfig().getBoolean("potion-types.jump", true) == true)
						player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 180000000, getConfig().getInt("potion-strength")));
					if (getConfig().getBoolean("potion-types.invis", true) == true)
						player.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 180000000, getConfig().getInt("potion-strength")));
					if (getConfig().getBoolean("potion-types.regen", true) == true)
						player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 180000000, getConfig().getInt("potion-strength")));
					if (getConfig().getBoolean("potion-types.speed", true) == true)
						player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 180000000, getConfig().getInt("potion-strength")));
					player.sendMessage(ChatColor.GRAY + "" + ChatColor.BOLD + "[" + ChatColor.RED + ChatColor.BOLD + "God" + ChatColor.GOLD + ChatColor.BOLD + "Mode" + ChatColor.GRAY + ChatColor.BOLD + "]" + ChatColor.GOLD + " You have enabled god mode for: " + player.getName());
				}
				// disable and off remove all five effect types whichever ones were added, and
				// reset flight and the health scale to fixed values rather than to what the player
				// had before.
				if (args.length == 1 && (args[0].equalsIgnoreCase("disable"))){
					player.setAllowFlight(false);
					player.setHealthScale(20);
					player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
					player.removePotionEffect(PotionEffectType.JUMP);
					player.removePotionEffect(PotionEffectType.INVISIBILITY);
					player.removePotionEffect(PotionEffectType.REGENERATION);
					player.removePotionEffect(PotionEffectType.SPEED);
					player.sendMessage(ChatColor.GRAY + "" + ChatColor.BOLD + "[" + ChatColor.RED + ChatColor.BOLD + "God" + ChatColor.GOLD + ChatColor.BOLD + "Mode" + ChatColor.GRAY + ChatColor.BOLD + "]" + ChatColor.GOLD + " You have disabled god mode for: " + player.getName());
				}
				if (args.length == 1 && (args[0].equalsIgnoreCase("off"))){
					player.setAllowFlight(false);
					player.setHealthScale(20);
					player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
					player.removePotionEffect(PotionEffectType.JUMP);
					player.removePotionEffect(PotionEffectType.INVISIBILITY);
					player.removePotionEffect(PotionEffectType.REGENERATION);
					player.removePotionEffect(PotionEffectType.SPEED);
					player.sendMessage(ChatColor.GRAY + "" + ChatColor.BOLD + "[" + ChatColor.RED + ChatColor.BOLD + "God" + ChatColor.GOLD + ChatColor.BOLD + "Mode" + ChatColor.GRAY + ChatColor.BOLD + "]" + ChatColor.GOLD + " You have turned off god mode for: " + player.getName());
				}
				// The target is null when no online player has that exact name
				if (args.length == 2){
					// The first word is checked only after this lookup, so an unknown name or an
					// unrecognized word ends with no reply at all; each of the four two-argument
					// blocks repeats the same lookup.
					Player target = Bukkit.getPlayerExact(args[1]);
					if (target != null && args[0].equalsIgnoreCase("on")){
						if (getConfig().getBoolean("flight", true) == true)
							target.setAllowFlight(true);
						else
							target.setAllowFlight(false);
						// Same doubling as for the sender: hearts: 5 gives a scale of 10 on the
						// target.
						target.setHealthScale(getConfig().getInt("hearts")*2);
						if (getConfig().getBoolean("potion-types.strength", true) == true)
							target.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 180000000, getConfig().getInt("potion-strength")));
						if (getConfig().getBoolean("potion-types.jump", true) == true)
							target.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 180000000, getConfig().getInt("potion-strength")));
						if (getConfig().getBoolean("potion-types.invis", true) == true)
							target.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 180000000, getConfig().getInt("potion-strength")));
						if (getConfig().getBoolean("potion-types.regen", true) == true)
							target.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 180000000, getConfig().getInt("potion-strength")));
						if (getConfig().getBoolean("potion-types.speed", true) == true)
							target.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 180000000, getConfig().getInt("potion-strength")));
						// The confirmation goes to the sender, not to the target, and names the
						// target.
						player.sendMessage(ChatColor.GRAY + "" + ChatColor.BOLD + "[" + ChatColor.RED + ChatColor.BOLD + "God" + ChatColor.GOLD + ChatColor.BOLD + "Mode" + ChatColor.GRAY + ChatColor.BOLD + "]" + ChatColor.GOLD + " You have turned on god mode for: " + target.getName());
					}
				}
				if (args.length == 2){
					Player target = Bukkit.getPlayerExact(args[1]);
					// Applies the same fixed reset as the sender's off branch, but to the named
					// target.
					if (target != null && args[0].equalsIgnoreCase("off")){
						target.setAllowFlight(false);
						target.setHealthScale(20);
						target.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
						target.removePotionEffect(PotionEffectType.JUMP);
						target.removePotionEffect(PotionEffectType.INVISIBILITY);
						target.removePotionEffect(PotionEffectType.REGENERATION);
						target.removePotionEffect(PotionEffectType.SPEED);
						player.sendMessage(ChatColor.GRAY + "" + ChatColor.BOLD + "[" + ChatColor.RED + ChatColor.BOLD + "God" + ChatColor.GOLD + ChatColor.BOLD + "Mode" + ChatColor.GRAY + ChatColor.BOLD + "]" + ChatColor.GOLD + " You have turned off god mode for: " + target.getName());
					}
				}
				if (args.length == 2){
					Player target = Bukkit.getPlayerExact(args[1]);
					// Applies the same effects as the two-argument on block, including the same
					// confirmation text.
					if (target != null && args[0].equalsIgnoreCase("enable")){
						if (getConfig().getBoolean("flight", true) == true)
							target.setAllowFlight(true);
						else
							target.setAllowFlight(false);
						target.setHealthScale(getConfig().getInt("hearts")*2);
						if (getConfig().getBoolean("potion-types.strength", true) == true)
							target.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 180000000, getConfig().getInt("potion-strength")));
						if (getConfig().getBoolean("potion-types.jump", true) == true)
							target.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 180000000, getConfig().getInt("potion-strength")));
						if (getConfig().getBoolean("potion-types.invis", true) == true)
							target.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 180000000, getConfig().getInt("potion-strength")));
						if (getConfig().getBoolean("potion-types.regen", true) == true)
							target.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 180000000, getConfig().getInt("potion-strength")));
						if (getConfig().getBoolean("potion-types.speed", true) == true)
							target.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 180000000, getConfig().getInt("potion-strength")));
						player.sendMessage(ChatColor.GRAY + "" + ChatColor.BOLD + "[" + ChatColor.RED + ChatColor.BOLD + "God" + ChatColor.GOLD + ChatColor.BOLD + "Mode" + ChatColor.GRAY + ChatColor.BOLD + "]" + ChatColor.GOLD + " You have turned on god mode for: " + target.getName());
					}
				}
				if (args.length == 2){
					Player target = Bukkit.getPlayerExact(args[1]);
					// Applies the same reset as the two-argument off block and sends the same
					// confirmation text.
					if (target != null && args[0].equalsIgnoreCase("disable")){
						target.setAllowFlight(false);
						target.setHealthScale(20);
						target.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
						target.removePotionEffect(PotionEffectType.JUMP);
						target.removePotionEffect(PotionEffectType.INVISIBILITY);
						target.removePotionEffect(PotionEffectType.REGENERATION);
						target.removePotionEffect(PotionEffectType.SPEED);
						player.sendMessage(ChatColor.GRAY + "" + ChatColor.BOLD + "[" + ChatColor.RED + ChatColor.BOLD + "God" + ChatColor.GOLD + ChatColor.BOLD + "Mode" + ChatColor.GRAY + ChatColor.BOLD + "]" + ChatColor.GOLD + " You have turned off god mode for: " + target.getName());
					}
				}

				}
			else
				player.sendMessage(ChatColor.RED + "You do not have permission to execute this command!");
			}
		// Reached alike after a denial, the help text, a success or an unmatched argument.
		return true;
	}
}
