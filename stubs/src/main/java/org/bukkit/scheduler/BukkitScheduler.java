// Stand-in for the Bukkit server API, not the real server.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private static class Task {
		Runnable run;
		long next, period;
		int id;
	}

	private final List<Task> tasks = new ArrayList<>();
	private long now;
	private int ids;

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable run, long delay, long period) {
		return add(run, delay, period);
	}

	/** Runs the task once, on the next tick. */
	public int scheduleSyncDelayedTask(Plugin plugin, Runnable run) {
		return add(run, 0, 0);
	}

	/**
	 * Both schedule methods ignore their plug-in; Bukkit rejects a null or disabled one.
	 */
	private int add(Runnable run, long delay, long period) {
		Task t = new Task();
		t.run = run;
		t.next = now + Math.max(delay, 1);
		t.period = period;
		tasks.add(t);
		return t.id = ++ids;
	}

	public void cancelTask(int id) {
		tasks.removeIf(t -> t.id == id);
	}

	/** Moves on one tick and runs the tasks that are due. */
	public void tick() {
		now++;
		for (Task t : new ArrayList<>(tasks)) {
			if (t.next > now)
				continue;
			t.run.run();
			if (t.period > 0)
				t.next += t.period;
			else
				tasks.remove(t);
		}
	}
}
