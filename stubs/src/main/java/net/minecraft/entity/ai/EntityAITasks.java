// Stand-in for Minecraft 1.12.2's net.minecraft.entity.ai.EntityAITasks: a plain stand-in, written from the mod's callers.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The task list runner, called each tick by the entity's AI. */
public class EntityAITasks {
	/** taskEntries */
	public final Set<EntityAITaskEntry> field_75782_a = new LinkedHashSet<>();

	/** addTask */
	public void func_75776_a(int priority, EntityAIBase task) {
		field_75782_a.add(new EntityAITaskEntry(priority, task));
	}

	/** executingTaskEntries: the running tasks, kept apart from taskEntries */
	private final Set<EntityAITaskEntry> executing = new LinkedHashSet<>();
	private int tickCount;
	/** tickRate */
	private final int tickRate = 3;

	/** removeTask: resets the task if it is running and takes it off both lists */
	public void func_85156_a(EntityAIBase task) {
		for (EntityAITaskEntry entry : new ArrayList<>(field_75782_a)) {
			if (entry.field_75733_a == task) {
				if (entry.field_188524_c)
					stop(entry);
				field_75782_a.remove(entry);
				return;
			}
		}
	}

	/**
	 * onUpdateTasks: on one tick in tickRate, the task entries are walked: running tasks that should no longer
	 * continue are reset; then, by priority, idle tasks whose shouldExecute is true start, unless a running task of
	 * equal or higher priority shares a mutex bit (running lower-priority ones sharing a bit are stopped). On the
	 * other ticks only the running tasks are checked and those that may not continue are reset. Then every running
	 * task is updated, also one taken off taskEntries directly.
	 */
	public void func_75774_a() {
		if (tickCount++ % tickRate == 0) {
			List<EntityAITaskEntry> entries = new ArrayList<>(field_75782_a);
			entries.sort(Comparator.comparingInt(e -> e.field_75731_b));
			for (EntityAITaskEntry entry : entries) {
				if (entry.field_188524_c && !entry.field_75733_a.func_75253_b())
					stop(entry);
			}
			for (EntityAITaskEntry entry : entries) {
				if (entry.field_188524_c || !canStart(entry) || !entry.field_75733_a.func_75250_a())
					continue;
				for (EntityAITaskEntry other : new ArrayList<>(executing))
					if (other.field_75731_b > entry.field_75731_b
							&& (other.field_75733_a.func_75247_h() & entry.field_75733_a.func_75247_h()) != 0)
						stop(other);
				entry.field_188524_c = true;
				executing.add(entry);
				entry.field_75733_a.func_75249_e();
			}
		} else {
			for (EntityAITaskEntry entry : new ArrayList<>(executing))
				if (!entry.field_75733_a.func_75253_b())
					stop(entry);
		}
		for (EntityAITaskEntry entry : new ArrayList<>(executing))
			entry.field_75733_a.func_75246_d();
	}

	private boolean canStart(EntityAITaskEntry entry) {
		for (EntityAITaskEntry other : executing)
			if (other != entry && other.field_75731_b <= entry.field_75731_b
					&& (other.field_75733_a.func_75247_h() & entry.field_75733_a.func_75247_h()) != 0)
				return false;
		return true;
	}

	private void stop(EntityAITaskEntry entry) {
		entry.field_188524_c = false;
		executing.remove(entry);
		entry.field_75733_a.func_75251_c();
	}

	public class EntityAITaskEntry {
		/** action */
		public final EntityAIBase field_75733_a;
		/** priority */
		public final int field_75731_b;
		/** using: the task is running */
		public boolean field_188524_c;

		public EntityAITaskEntry(int priority, EntityAIBase task) {
			this.field_75731_b = priority;
			this.field_75733_a = task;
		}
	}
}
