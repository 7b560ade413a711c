package com.solroto.clean.ui.toolbox;

import app.util.EmptyAnimatorListener;

/**
 * Listener of the measure page's looping Wi-Fi animation: the page follows no animation event.
 */
public final class WifiAnimatorListener extends EmptyAnimatorListener {
}
