package unnamed;

/** Stands in for the HTTP/1 codec's abstract body source under FixedLengthSource's name: it is PipeSource (h the closed flag, b emitBuffer). */
public abstract class et0 extends PipeSource {
    public boolean h;

    public et0(kt0 connection, fu0 scope) {
        super(connection, scope);
    }

    public final void b(xq0 headers) {
        emitBuffer(headers);
    }
}
