/*
 * One object serves as three callbacks. apply reads a database's maximum size or yields on
 * contention depending on q, onCheckedChanged hands switch changes to
 * PhoneSuperPowerMessageActivity, and accept prints a received Throwable's stack trace. Only apply
 * looks at q; the shared instances r to u hold q 0 to 3.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.solroto.clean.ui.main.activity.PhoneSuperPowerMessageActivity;
import com.suke.widget.SwitchButton;

import functions.ValueConsumer;
import resources.AppResources;

public final class f_2
  implements Function, ValueConsumer, SwitchButton.OnCheckedChangeListener
{
  public static final f_2 r = new f_2(0);
  public static final f_2 s = new f_2(1);
  public static final f_2 t = new f_2(2);
  public static final f_2 u = new f_2(3);
  public final int q;
  
  public f_2(int paramInt)
  {
    this.q = paramInt;
  }
  
  @Override
  public Object apply(Object paramObject)
  {
    switch (this.q)
    {
    case 0: 
      return Long.valueOf(((SupportSQLiteDatabase)paramObject).getMaximumSize());
    // Every q other than 0, including 1, 2 and 3, takes the yield branch.
    default: 
      return Boolean.valueOf(((SupportSQLiteDatabase)paramObject).yieldIfContendedSafely());
    }
  }
  
  @Override
  public void onCheckedChanged(SwitchButton paramSwitchButton, boolean paramBoolean)
  {
    PhoneSuperPowerMessageActivity.onSwitchChanged(paramSwitchButton, paramBoolean);
  }
  
  @Override
  public void accept(Object paramObject)
  {
    // The argument must be a Throwable, or the cast throws ClassCastException.
    Throwable localThrowable = (Throwable)paramObject;
    AppResources.Companion localCompanion = AppResources.Companion;
    localThrowable.printStackTrace();
  }
}
