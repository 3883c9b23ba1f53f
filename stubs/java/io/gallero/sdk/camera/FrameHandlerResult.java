package io.gallero.sdk.camera;

/**
 * Stand-in for the Gallero SDK's FrameHandlerResult, which no registry serves: what a frame
 * handler hands its result handlers, either a success with its value or a failure.
 */
public abstract class FrameHandlerResult<S, F> {

    public static final class Success<S, F> extends FrameHandlerResult<S, F> {

        private final S value;

        public Success(S value) {
            this.value = value;
        }

        public S getValue() {
            return value;
        }
    }

    public static final class Failure<S, F> extends FrameHandlerResult<S, F> {
    }
}
