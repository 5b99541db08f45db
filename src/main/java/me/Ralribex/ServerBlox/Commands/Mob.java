package me.Ralribex.ServerBlox.Commands;

import me.Ralribex.ServerBlox.Exceptions.InvalidMobException;
import me.Ralribex.ServerBlox.Exceptions.MissingInputException;
import me.Ralribex.ServerBlox.SBCmd;
import me.Ralribex.ServerBlox.SBException;

import org.apache.commons.lang.StringUtils;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

/**
 * Mob spawning command.
 */
public class Mob extends SBCmd {
	
	/**
	 * Constructor.
	 * @param cmd String to register the Command under.
	 */
	public Mob(String cmd) {
		super(cmd);
	}
	
	@Override
	public void player(Player p, String[] args) throws SBException {
		if (args.length == 0)
			throw new MissingInputException(p, this);
		EntityType e = EntityType.fromName(args[0]);
		// The reported amount stays 1 unless the second argument is all digits. "3" spawns three,
		// while "abc" or "-2" spawns one.
		int a = 1;
		if (e == null)
			throw new InvalidMobException(p, this, args[0]);
		if (args.length > 1) {
			if (StringUtils.isNumeric(args[1])) {
				a = Integer.parseInt(args[1]);
				for (int i = 0; i < a; i++) {
					spawn(p, e);
				}
			} else {
				spawn(p, e);
			}
		} else {
			spawn(p, e);
		}
		p.sendMessage(lng.get("spawnMob").replaceAll("%mob", e.toString()).replaceAll("%amount", a+""));
	}
	
	/**
	 * Spawns an entity one block above the block the player is looking at.
	 * @param p The player to work with.
	 * @param e The EntityType to spawn.
	 */
	public void spawn(final Player p, final EntityType e) {
		// Looks up to 100 blocks along the player's line of sight. A null transparent set means
		// only air is looked through.
		final Location l = p.getTargetBlock(null, 100).getLocation();
		// Raised by one so the mob appears on top of the targeted block instead of inside it.
		l.setY(l.getY() + 1);
		Bukkit.getScheduler().scheduleSyncDelayedTask(
			sb,
			new Runnable()
			{
				public void run()
				{
					p.getWorld().spawnEntity(l, e);
				}
			}
		);
	}

}
