/*
 * Observer with a single callback, onUpdate, which receives an Update.
 */
package unnamed;

public interface UpdateListener extends Observer {

	void onUpdate(final Update update);

}
