/*
 * Wires one session's parts together in the constructor: it registers a message sender under the
 * host's key, creates four slot handlers that each get their own config int, and adds an observer
 * to the host.
 */
package unnamed;

public final class SessionComponents {
    public final SessionHost host;
    public final SessionConfig config;
    public final ChannelRegistry repository;
    public final EventStore store;
    public final MessageSender state;
    public final FirstSlotHandler firstHandler;
    public final SecondSlotHandler secondHandler;
    public final ThirdSlotHandler thirdHandler;
    public final FourthSlotHandler fourthHandler;
    public final SessionObserver callback;

    public SessionComponents(SessionHost host, SessionConfig config, ChannelRegistry repository, int firstConfig, int secondConfig, int thirdConfig, int fourthConfig) {
        this.host = host;
        this.config = config;
        this.repository = repository;
        this.store = new EventStore();
        // register receives a lambda holding this while the handler fields are still unset, so
        // anything it runs during registration sees them as null.
        this.state = repository.register(host.key, new SessionLambda(this, 1));
        this.firstHandler = new FirstSlotHandler(this, firstConfig);
        this.secondHandler = new SecondSlotHandler(this, secondConfig);
        this.thirdHandler = new ThirdSlotHandler(this, thirdConfig);
        this.fourthHandler = new FourthSlotHandler(this, fourthConfig);
        this.callback = new SessionObserver(this);
        // The observer is added last, after every field is assigned, so host notifications reach a
        // fully built object.
        host.observers.add(callback);
    }
}
