package receiver;

/** Receives the int a {@link app.date.DelegateRunnable} posts. */
public interface IntReceiver {
    void accept(int value);
}
