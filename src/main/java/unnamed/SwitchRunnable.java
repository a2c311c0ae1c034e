/*
 * A single Runnable that performs one of many unrelated small actions, chosen by the opcode given
 * at construction; the two Object fields are cast to whatever that case needs. Opcodes 0 to 19
 * have their own cases, and any other opcode falls to the default, which finishes a service
 * connection attempt. The casts happen only inside run, so a wrong pairing of opcode and objects
 * shows up as a ClassCastException when the task runs. The constructors differ in which parameter
 * goes to target and which to argument.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.google.android.apps.pixel.emojiwallpaper.R;
import com.google.android.apps.pixel.emojiwallpaper.customize.EmojiShareSheetActivity;

import java.util.ArrayList;
import java.util.List;

public final class SwitchRunnable implements Runnable {
    private final int opcode;
    public final Object argument;
    public final Object target;
    
	/**
	 * Connection form: the attempt goes to target and the status to argument, matching how the
	 * default case reads them.
	 */
	public SwitchRunnable(ConnectionAttempt target, ConnectionStatus target2, int opcode) {
		this.opcode = opcode;
		this.argument = target2;
		this.target = target;
	}

	/**
	 * Stores its first parameter in target and its second in argument, the reverse of the
	 * parameter names.
	 */
	public SwitchRunnable(Object argument, Object target, int opcode) {
		this.opcode = opcode;
		this.target = argument;
		this.argument = target;
	}

	/**
	 * The array only selects this overload and is never read.
	 */
	public SwitchRunnable(Object argument, Object target, int opcode, char chars[]) {
		this.opcode = opcode;
		this.argument = argument;
		this.target = target;
	}

	public SwitchRunnable(Object argument, Object target, int opcode, byte bytes[]) {
		this.opcode = opcode;
		this.argument = argument;
		this.target = target;
	}

	public SwitchRunnable(Object target, Object argument, int opcode, short shorts[]) {
		this.opcode = opcode;
		this.target = target;
		this.argument = argument;
	}

	/**
	 * Pairs with opcode 17: the runnable becomes target and the policy config becomes argument.
	 */
	public SwitchRunnable(ThreadPolicyConfig argument, Runnable runnable, int opcode) {
		this.opcode = opcode;
		this.target = runnable;
		this.argument = argument;
	}

	public final void run() {
		switch (opcode) {
		// Applies the record's final state only while it is still pending, so a record already
		// removed by opcode 2 is left alone.
		case 0: {
			OperationQueue queue = (OperationQueue) target;
		    if (queue.pendingOperations.contains(argument)) {
		        ViewRecord record = (ViewRecord) argument;
		        ViewStates.apply(record.finalState, record.owner.view, queue.container);
		    }
		    break;
		}
		case 1: {
			var queue = ((OperationQueue) target);
			var record = (ViewRecord) argument;
	        queue.startOperation(record);
			break;
		}
		// Removing a record that a list does not hold has no effect there.
		case 2: {
			OperationQueue queue = (OperationQueue) target;
	        ViewRecord record = (ViewRecord) argument;
	        queue.pendingOperations.remove(record);
	        queue.runningOperations.remove(record);
			break;
		}
		// Signals completion in finally, so waiters are released even when the task throws; the
		// exception still propagates.
		case 3: {
			var task = (Runnable) target;
			var completion = (CompletionSignal) argument;

			try {
				task.run();
			} finally {
				completion.signal();
			}
			break;
		}
		// Animates each queued move back to zero translation over 250 ms. For example, a move from
		// x 10 to x 30 gives dX 20, so only translationX is animated, and dY 0 leaves Y alone.
		case 4: {
			var moves = (List<MoveInfo>) target;
			for (int j = 0, size = moves.size(); j < size; j++) {
				MoveInfo moveInfo = moves.get(j);
				var animations = (StandardItemAnimator) argument;
				var holder = moveInfo.holder;
				int fromX = moveInfo.fromX;
				int fromY = moveInfo.fromY;
				int toX = moveInfo.toX;
				int toY = moveInfo.toY;
				View view = holder.itemView;
				int dX = toX - fromX;
				int dY = toY - fromY;
				if (dX != 0) {
					view.animate().translationX(0f);
				}

				if (dY != 0) {
					view.animate().translationY(0f);
				}

				var animator = view.animate();
		        
		        animations.moveAnimations.add(holder);
		        
		        animator.setDuration(250).setListener(new MoveAnimationListener(animations, holder, dX, view, dY, animator)).start();
			}

			// The batch is cleared and dropped from pendingMoves only after every move has
			// started.
			List<MoveInfo> batch = (ArrayList) moves;
			batch.clear();
			var itemAnimations = (StandardItemAnimator) this.argument;
			itemAnimations.pendingMoves.remove(batch);
			break;
		}
		// For each change, the old view slides by the change distance and fades to 0, while the
		// new view returns to zero translation and full opacity, both over 250 ms. Either side is
		// skipped when its holder is null.
		case 5: {
			var changes = ((List<ChangeInfo>) this.target);

			int j = 0;
			for (int size = changes.size(); j < size; j++) {
				ChangeInfo change = changes.get(j);
				var animations = (StandardItemAnimator) argument;
				View oldView = null;
				View newView = null;

				RecyclerViewHolder oldHolder = change.oldHolder;
                if (oldHolder != null) {
                	oldView = oldHolder.itemView;
                }
                RecyclerViewHolder newHolder = change.newHolder;
                if (newHolder != null) {
                	newView = newHolder.itemView;
                }

				if (oldView != null) {
					ViewPropertyAnimator oldAnimator = oldView.animate().setDuration(250L);
			        animations.changeAnimations.add(change.oldHolder);
			        // For example, fromX 0 and toX 40 move the old view 40 pixels right as it
			        // fades.
			        oldAnimator.translationX(change.toX - change.fromX);
			        oldAnimator.translationY(change.toY - change.fromY);
			        oldAnimator.alpha(0f).setListener(new OldChangeAnimationListener(animations, change, oldAnimator, oldView)).start();
				}
				
				if (newView != null) {
					ViewPropertyAnimator newAnimator = newView.animate();
			        animations.changeAnimations.add(change.newHolder);
			        newAnimator.translationX(0f).translationY(0f).setDuration(250L).alpha(1.0f).setListener(new NewChangeAnimationListener(animations, change, newAnimator, newView)).start();
				}
			}

			var batch = (ArrayList) this.target;
			batch.clear();
			var itemAnimations = (StandardItemAnimator) this.argument;
			itemAnimations.pendingChanges.remove(this.target);
			break;
		}
		// Fades each added view to full opacity over 120 ms, then empties the batch and drops it
		// from pendingAdditions.
		case 6: {
			var additions = (List<RecyclerViewHolder>) target;
			int k = 0;
			for (int count = additions.size(); k < count; k++) {
				RecyclerViewHolder holder = additions.get(k);
				View view = holder.itemView;
		        ViewPropertyAnimator animator = view.animate();
		        StandardItemAnimator animations = ((StandardItemAnimator) argument);
		        animations.addAnimations.add(holder);
		        animator.alpha(1.0f).setDuration(120).setListener(new AddAnimationListener(animations, holder, view, animator)).start();
			}

			var batch = (ArrayList) additions;
			batch.clear();
			var itemAnimations = (StandardItemAnimator) argument;
			itemAnimations.pendingAdditions.remove(additions);
			break;
		}
		case 7: {
			var observer = (StoreObserver) argument;
			observer.onStoreChanged((MultiDataStore) target);
			break;
		}
		case 8: {
			TypefaceCallback callback = (TypefaceCallback) target;
			var tf = (Typeface) argument;
			callback.onTypefaceLoaded(tf);
			break;
		}
		// Unlike case 8, the callback is read from the builder at run time and may be null, in
		// which case nothing is delivered.
		case 9: {
			Object value = ((CharArrayBuilder) target).callback;
			
			if (value != null) {
				((TypefaceCallback) value).onTypefaceLoaded((Typeface) argument);
			}
			break;
		}
		case 10: {
			var consumer = (ValueConsumer) argument;
			consumer.accept(target);
			break;
		}
		// The holder is set before refresh so that the refresh sees the new holder.
		case 11: {
			var host = (ComponentHost) target;
			host.holder = (ComponentHolder) argument;
			host.refresh();
			break;
		}
		// Logs the violation with the target's string form, then rethrows it unchanged through
		// sneakyThrow, so even a checked Throwable escapes run.
		case 12: {
			int strictModeFlags = StrictModePolicy.flags;
			Throwable violation = (Throwable) argument;
		    String message = "Policy violation with PENALTY_DEATH in " + String.valueOf(target);
		    Log.e("FragmentStrictMode", message, violation);
		    throw sneakyThrow(violation);
		}
		// Delivers either the cancellation or the result, never both, and sets state to 3 on both
		// paths.
		case 13: {
			var result = (LoaderTask) argument;
			if (result.isCancelled()) {
				((LoaderTask) argument).onCancelled();
			} else {
				result.onResult(target);
			}
			
			result.state = 3;
			break;
		}
		case 14: {
			var holder = (ConsumerHolder) target;
			holder.consumer.accept(argument);
			break;
		}
		// Registers the display listener only when the first listener is added, then adds the new
		// one; a RemoteException is rethrown through rethrowFromSystemServer.
		case 15: {
			final RotationTracker tracker = (RotationTracker) target;
			if (tracker.listeners.isEmpty()) {
				try {
					// Makes the RemoteException catch below compile.
					if (false) {
						throw (RemoteException) null;
					}
					((RotationTracker) target).displayManager.registerDisplayListener(((RotationTracker) target).displayListener, ((RotationTracker) target).handler);
				} catch (RemoteException e2) {
					throw e2.rethrowFromSystemServer();
				}
			}
			((List) tracker.listeners).add(argument);
			break;
		}
		// Mirror of case 15: removes the listener, and once none remain, unregisters the display
		// listener and clears the cached state.
		case 16: {
			var tracker = ((RotationTracker) target);
			((List) tracker.listeners).remove(argument);
			if (tracker.listeners.isEmpty()) {
				try {
					// Makes the RemoteException catch below compile.
					if (false) {
						throw (RemoteException) null;
					}
					((RotationTracker) target).displayManager.unregisterDisplayListener(((RotationTracker) target).displayListener);
				} catch (RemoteException e3) {
					throw e3.rethrowFromSystemServer();
				}
				
				tracker.cachedState = null;
			}
			break;
		}
		// Optionally makes network access fatal on this thread, then runs the task and swallows
		// any Throwable, logging it only when error-level logging is enabled for the tag. The
		// policy is never reset, so it stays on this thread.
		case 17: {
			ThreadPolicyConfig config = (ThreadPolicyConfig) argument;
			if (config.strictNetwork) {
		    	StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
		    }
			 
			try {
		    	((Runnable) target).run();
		    } catch (Throwable e) {
		      if (Log.isLoggable("GlideExecutor", 6)) {
		        Log.e("GlideExecutor", "Request threw uncaught throwable", e);
		      }
		    }
			break;
		}
		// Picks the selection foreground from checkmarkPlace: 0 clears it, 1 uses tinted checkmark
		// layers, 2 uses a checkmark background, and any other value also leaves it null.
		case 18: {
			int itemType = OptionViewHolder.DEFAULT_MODE;
			OptionViewHolder holder = (OptionViewHolder) target;
			OptionAdapter decorator = (OptionAdapter) argument;
			OptionSelectionController style = decorator.controller;
			View contentView = holder.container;
			RecyclerView recyclerView = style.recyclerView;
			LayerDrawable foreground = null;
			Resources resources = recyclerView.getContext().getResources();
			Integer backgroundColor = ColorOptionsCache.getBackgroundColor(recyclerView.getContext());
			
			switch (style.checkmarkPlace) {
			 case 0:
			     break;
			 case 1:
				 LayerDrawable layers = decorator.getLayerDrawable(resources, R.drawable.checkmark_layers);
				 // The first layer is tinted only when getBackgroundColor returns a color;
				 // otherwise it keeps its own.
				 if (backgroundColor != null) {
					layers.getDrawable(0).setColorFilter(new PorterDuffColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN));
				 }
				 foreground = OptionAdapter.createSelectionDrawable(holder, layers, resources.getDimensionPixelSize(R.dimen.checkmark_inset));
				 break;
			 case 2:
				 foreground = OptionAdapter.createSelectionDrawable(holder, decorator.createCheckmarkBackground(resources, backgroundColor), resources.getDimensionPixelSize(R.dimen.checkmark_inset_tinted));
			     break;
			}

			contentView.setForeground(foreground);
			break;
		}
		// Opens the picker, then reads the selection from the bundle, falling back to the
		// controller's current state when the key is absent, and passes it on if an updater
		// exists.
		case 19: {
			EmojiShareSheetActivity activity = (EmojiShareSheetActivity) target;
			activity.inputCustomizationManager.openPicker(false);
			EmojiPickerController manager = activity.inputCustomizationManager;
			int currentSelection = manager.getState();
			int extra = ((Bundle) argument).getInt("EMOJI_INPUT_SELECTION", currentSelection);
			SettingsViewUpdater holder = manager.serviceContainer;
			if (holder != null) {
				holder.setCursorIndex(extra);
			}
			
			break;
		}
		// Does nothing if the manager holds no connection for the key. Otherwise it marks the
		// attempt connected on success and reports the status as a failure otherwise.
		default: {
			ConnectionAttempt attempt = (ConnectionAttempt) target;
	        ServiceKey key = attempt.serviceKey;
	        var connection = (ApiConnection) attempt.manager.connections.get(key);
	        if (connection == null) {
	          return;
	        }
	        var status = (ConnectionStatus) argument;
	        if (status.isSuccess()) {
	          attempt.connected = true;
	          var client = attempt.client;
	          
	          // Clients that report needsSignIn go straight to onConnected; others first fetch the
	          // remote service with their scopes.
	          if (client.needsSignIn()) {
	            attempt.onConnected();
	          } else {
				  try {
					client.fetchRemoteService(null, client.getConnectionScopes());
				  } catch (SecurityException e) {
				    Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
				    attempt.client.disconnect("Failed to get service from broker.");
				    connection.onConnectionFailed(new ConnectionStatus(10));
				  }
	          }
	        } else {
	        	connection.onConnectionFailed(status);
	        }
		}
		}
	}

	// Rethrows a checked throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
