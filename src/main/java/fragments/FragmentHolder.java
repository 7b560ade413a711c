package fragments;

import androidx.fragment.app.Fragment;

// module holding the fragment being injected
public final class FragmentHolder {
    public final Fragment fragment;

    public FragmentHolder(Fragment fragment) {
        this.fragment = fragment;
    }
}
