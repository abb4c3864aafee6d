// Stand-in for GeckoLib's AnimationController: only what this mod calls.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

/**
 * Keeps the animation its handler chose and where it stands: a transition of transitionLength
 * ticks, then the stages in order. Keyframe data is art the stand-in does not load, so a
 * play-once stage has no length: it ends when reached, and a looped stage runs until replaced.
 */
public class AnimationController<T extends GeoAnimatable> {
	protected final T animatable;
	protected final String name;
	protected final AnimationStateHandler<T> stateHandler;
	protected final double transitionLength;
	protected RawAnimation currentRawAnimation;
	protected RawAnimation.Stage currentStage;
	protected State animationState = State.STOPPED;
	protected boolean needsAnimationReload;
	protected double startTick = -1;

	public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
		this.animatable = animatable;
		this.name = name;
		this.transitionLength = transitionTickTime;
		this.stateHandler = animationHandler;
	}

	public String getName() {
		return name;
	}

	/** Host: the name of the stage reached last (kept once a play-once stage ends), or null. */
	public String getCurrentAnimationName() {
		return currentStage == null ? null : currentStage.animationName();
	}

	public void setAnimation(RawAnimation animation) {
		if (animation == null || animation.getAnimationStages().isEmpty()) {
			stop();
			return;
		}
		if (needsAnimationReload || !animation.equals(currentRawAnimation)) {
			currentRawAnimation = animation;
			currentStage = animation.getAnimationStages().get(0);
			startTick = -1;
			needsAnimationReload = false;
			animationState = State.TRANSITIONING;
		}
	}

	public void stop() {
		animationState = State.STOPPED;
	}

	/** Runs the handler with this frame's state and moves the animation on to the state's tick. */
	public void process(AnimationState<T> state) {
		state.withController(this);
		if (stateHandler.handle(state) == PlayState.STOP || currentRawAnimation == null) {
			animationState = State.STOPPED;
			startTick = -1;
			return;
		}
		if (startTick < 0)
			startTick = state.getAnimationTick();
		double elapsed = state.getAnimationTick() - startTick;
		if (elapsed < transitionLength) {
			animationState = State.TRANSITIONING;
			return;
		}
		for (RawAnimation.Stage stage : currentRawAnimation.getAnimationStages()) {
			currentStage = stage;
			if (stage.loop()) {
				animationState = State.RUNNING;
				return;
			}
		}
		animationState = State.STOPPED;
	}

	@FunctionalInterface
	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}

	public enum State {
		RUNNING, TRANSITIONING, STOPPED
	}
}
