package anim;

import com.solroto.clean.ui.main.widget.CleanedAnimView;

// the click listener of CleanedAnimView as ClickDispatcher calls it
public interface CleanedAnimClickHandler extends CleanedAnimView.OnAnimClickListener {
}
