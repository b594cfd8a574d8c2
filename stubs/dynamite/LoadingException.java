// Stand-in for play-services-basement: DynamiteModule.LoadingException
package dynamite;

public final class LoadingException extends Exception {
    public LoadingException(String message) {
        super(message);
    }

    public LoadingException(String message, Throwable cause) {
        super(message, cause);
    }
}
