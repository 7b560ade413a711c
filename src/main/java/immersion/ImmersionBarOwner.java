package immersion;

import com.gyf.immersionbar.ImmersionBar;

/** A screen that owns an ImmersionBar. */
public interface ImmersionBarOwner {
    ImmersionBar getImmersionBar();
}
