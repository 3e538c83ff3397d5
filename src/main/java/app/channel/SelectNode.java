package app.channel;

/**
 * Channel owned by a {@link SelectBuilderImpl}; when cancelled with a true flag
 * it removes itself from that owner.
 */
public final class SelectNode extends ConflatedChannel
        implements ChannelEndpoint {
    public final SelectBuilderImpl select;

    public SelectNode(SelectBuilderImpl select) {
        super(null);
        this.select = select;
    }
    @Override
    public final void cancelInternal(boolean cause) {
        // A false flag does nothing: the node stays registered with its select.
        if (cause) SelectBuilderImpl.removeSelectNode(select,this);
    }
}
