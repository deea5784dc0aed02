/*
 * Puts one key and value into a holder's map while holding the holder's lock; a later put for the
 * same key replaces the earlier value.
 */
package ads.bridge;

public final class MapPutTask extends Task
{
    public final MapHolder	holder;
    public final String key;
    public final TermClient value;

    public MapPutTask(MapHolder holder, String key,
               TermClient value)
    {
		this.holder = holder;
		this.key = key;
		this.value = value;
	}

    @Override public final void run()
    {
        synchronized (holder) {
            holder.map.put(key, value);
        }
    }
}
