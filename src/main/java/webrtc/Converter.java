package webrtc;

@FunctionalInterface
public interface Converter<R, I> {

    R apply(I input);
}
