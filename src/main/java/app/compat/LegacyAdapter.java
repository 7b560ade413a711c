/*
 * Adds nothing to BaseAdapter; it only carries the @Deprecated mark.
 */
package app.compat;

import app.support.BaseAdapter;

@Deprecated
public class LegacyAdapter extends BaseAdapter {
}
