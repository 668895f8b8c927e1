/*
 * Read-only record with a reference count that starts at one: k() adds one, and l() removes one
 * and calls a() once it reaches zero. n() always throws, and t() passes the record to vg4.d, then
 * wraps it in a WritableRecord.
 */
package unnamed;

public final class ReadOnlyStateRecord
		extends pg4
{
	public ReadOnlyStateRecord(int snapshotId, StateParent state, ActionSlot root) {
		super(snapshotId, state);
		this.root = root;
		refCount = 1;
	}
	
	public final ActionSlot root;
	
	public int refCount;
	
	@Override
	public final ActionSlot f() { return root; }
	
	@Override
	public final boolean g() { return true; }
	
	@Override
	public final ActionSlot i() { return null; }
	
	@Override
	public final void k() {
		refCount++;
	}
	
	@Override
	public final void l() {
		if (--refCount == 0) {
			a();
		}
	}
	
	@Override
	public final void m() {}
	
	@Override
	public final void n(WriteScope scope) {
		Object current = vg4.a;
		throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
	}
	
	@Override
	public final pg4 t(ActionSlot snapshot) {
		vg4.d(this);
		return new WritableRecord(b, a, vg4.l(snapshot, root, true), this);
	}

	/*
	 * Releases this record once and frees its id.
	 */
	@Override
	public final void c() {
		// The flag c makes this run once; the id is passed to vg4.u only while it is non-negative
		// and is then set to -1, so it is freed at most once.
		if (!c) {
			l();
			c = true;
			synchronized (vg4.b) {
				int id = this.d;
				if (id >= 0) {
					vg4.u(id);
					this.d = -1;
				}
			}
		}
	}
}
