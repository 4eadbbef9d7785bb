// Stand-in for Forge's net.minecraftforge.fml.common.eventhandler.Event: a plain stand-in, written from the mod's callers.
package net.minecraftforge.fml.common.eventhandler;

/**
 * Lacks Forge's hasResult, phase and listener-list methods.
 */
public class Event {
	public enum Result {
		DENY, DEFAULT, ALLOW
	}

	private boolean canceled;
	private Result result = Result.DEFAULT;

	public boolean isCancelable() {
		return getClass().isAnnotationPresent(Cancelable.class);
	}

	public boolean isCanceled() {
		return canceled;
	}

	public void setCanceled(boolean cancel) {
		if (!isCancelable())
			throw new UnsupportedOperationException("Attempted to cancel a non-cancelable event " + getClass().getName());
		canceled = cancel;
	}

	public Result getResult() {
		return result;
	}

	public void setResult(Result value) {
		result = value;
	}
}
