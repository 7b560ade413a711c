/*
 * Connects Android layout resource ids to the generated binding classes used by the data binding
 * framework, and maps tag strings and BR ids back to names. A static SparseIntArray turns each
 * R.layout id into a local constant from 1 to 22. getDataBinder switches on that constant, checks
 * the root view's tag, and builds the matching binding class. getLayoutId goes the other way
 * through InnerLayoutIdLookup's name-to-id HashMap, and convertBrIdToString reads InnerBrLookup's
 * SparseArray. All tables are filled by static initializers when their class loads, so no setup
 * call is needed, and collectDependencies supplies two further mappers.
 */
package com.solroto.clean;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.neighbor.cutin1.R;
import com.solroto.clean.databinding.ActivityArmVirusKillBindingImpl;
import com.solroto.clean.databinding.ActivityNotifactionCleanBindingImpl;
import com.solroto.clean.databinding.ActivityNotifactionCleanGuideBindingImpl;
import com.solroto.clean.databinding.ActivityNotificationBarMessageSetBindingImpl;
import com.solroto.clean.databinding.ActivityNowCleanBindingImpl;
import com.solroto.clean.databinding.ActivityPermissionGuideBindingImpl;
import com.solroto.clean.databinding.ActivityPhoneSuperPowerDetailBindingImpl;
import com.solroto.clean.databinding.ActivityPhoneSuperPowerMessgeBindingImpl;
import com.solroto.clean.databinding.ActivityPhoneSuperSavingNowBindingImpl;
import com.solroto.clean.databinding.ActivitySpeedupClearBindingImpl;
import com.solroto.clean.databinding.ActivityVirusKillOverallBindingImpl;
import com.solroto.clean.databinding.BindAccountDetectionImpl;
import com.solroto.clean.databinding.BindItemScanImpl;
import com.solroto.clean.databinding.BindPayEnvironmentImpl;
import com.solroto.clean.databinding.FragmentMineBindingImpl;
import com.solroto.clean.databinding.FragmentNewPlusCleanMainBindingImpl;
import com.solroto.clean.databinding.FragmentScanBindingImpl;
import com.solroto.clean.databinding.FragmentLorviBexTabLayoutBindingImpl;
import com.solroto.clean.databinding.FragmentVirusKillScanLayoutBindingImpl;
import com.solroto.clean.databinding.FragmentVirusScanResultLayoutBindingImpl;
import com.solroto.clean.databinding.FragmentViruskillCleanLayoutBindingImpl;
import com.solroto.clean.databinding.HeaderToolBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.clean.LabelFormatter;
import app.clean.MapPutHelper;
import strings.StringDecoder;

/**
 * The framework calls this mapper, then falls back to the mappers from collectDependencies when a
 * lookup here returns null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, and getDataBinder
   * treats a value of 0 as a layout this class does not handle. A new layout needs a unique
   * constant here, a put in the static block, a switch case and an entry in the
   * InnerLayoutIdLookup chain.
   */
  private static final int LAYOUT_ACTIVITYARMVIRUSKILL = 1;

  private static final int LAYOUT_ACTIVITYNOTIFACTIONCLEAN = 2;

  private static final int LAYOUT_ACTIVITYNOTIFACTIONCLEANGUIDE = 3;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONBARMESSAGESET = 4;

  private static final int LAYOUT_ACTIVITYNOWCLEAN = 5;

  private static final int LAYOUT_ACTIVITYPERMISSIONGUIDE = 6;

  private static final int LAYOUT_ACTIVITYPHONESUPERPOWERDETAIL = 7;

  private static final int LAYOUT_ACTIVITYPHONESUPERPOWERMESSGE = 8;

  private static final int LAYOUT_ACTIVITYPHONESUPERSAVINGNOW = 9;

  private static final int LAYOUT_ACTIVITYSPEEDUPCLEAR = 10;

  private static final int LAYOUT_ACTIVITYVIRUSKILLOVERALL = 11;

  private static final int LAYOUT_ADAPTERACCOUNTDETECTIONLAYOUT = 12;

  private static final int LAYOUT_FRAGMENTMINE = 13;

  private static final int LAYOUT_FRAGMENTNEWPLUSCLEANMAIN = 14;

  private static final int LAYOUT_FRAGMENTSCAN = 15;

  private static final int LAYOUT_FRAGMENTSECURITYHOMETABLAYOUT = 16;

  private static final int LAYOUT_FRAGMENTVIRUSKILLSCANLAYOUT = 17;

  private static final int LAYOUT_FRAGMENTVIRUSSCANRESULTLAYOUT = 18;

  private static final int LAYOUT_FRAGMENTVIRUSKILLCLEANLAYOUT = 19;

  private static final int LAYOUT_HEADERTOOLBAR = 20;

  private static final int LAYOUT_ITEMPAYENVIRONMENT = 21;

  private static final int LAYOUT_ITEMSCANLAYOUT = 22;

  /**
   * The capacity of 22 equals the number of puts below, so the array does not grow during class
   * initialisation. Keys are R.layout ids and values are the local constants; for example,
   * R.layout.fragment_mine maps to 13, which selects the FragmentMineBindingImpl case.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each R.layout id is used once as a key; a repeated key would replace the earlier value and
    // leave one constant unreachable from the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_arm_virus_kill, LAYOUT_ACTIVITYARMVIRUSKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifaction_clean, LAYOUT_ACTIVITYNOTIFACTIONCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifaction_clean_guide, LAYOUT_ACTIVITYNOTIFACTIONCLEANGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_bar_message_set, LAYOUT_ACTIVITYNOTIFICATIONBARMESSAGESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_now_clean, LAYOUT_ACTIVITYNOWCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_guide, LAYOUT_ACTIVITYPERMISSIONGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_super_power_detail, LAYOUT_ACTIVITYPHONESUPERPOWERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_super_power_messge, LAYOUT_ACTIVITYPHONESUPERPOWERMESSGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_super_saving_now, LAYOUT_ACTIVITYPHONESUPERSAVINGNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speedup_clear, LAYOUT_ACTIVITYSPEEDUPCLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_virus_kill_overall, LAYOUT_ACTIVITYVIRUSKILLOVERALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_account_detection_layout, LAYOUT_ADAPTERACCOUNTDETECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_plus_clean_main, LAYOUT_FRAGMENTNEWPLUSCLEANMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan, LAYOUT_FRAGMENTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_security_home_tab_layout, LAYOUT_FRAGMENTSECURITYHOMETABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virus_kill_scan_layout, LAYOUT_FRAGMENTVIRUSKILLSCANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virus_scan_result_layout, LAYOUT_FRAGMENTVIRUSSCANRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_viruskill_clean_layout, LAYOUT_FRAGMENTVIRUSKILLCLEANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_tool_bar, LAYOUT_HEADERTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_environment, LAYOUT_ITEMPAYENVIRONMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scan_layout, LAYOUT_ITEMSCANLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below; the list is rebuilt on each call, so
    // the result holds fresh mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // These mappers handle layout ids that this class does not know, so their order in the list is
    // the order in which they are added.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module is missing from the table, so get returns 0, the if is skipped and
    // the method returns null; for example, an id that was never put yields 0, not an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout handled by this class has a tag on its root view, and the tag selects the
      // binding. A null tag is treated as a broken inflation and throws a RuntimeException whose
      // message comes from StringDecoder.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(""));
      }
      // Every local constant from 1 to 22 has a case, and each case either returns or throws.
      // Control can fall out of the switch only for a positive value with no case, and then the
      // method returns null.
      switch(localizedLayoutId) {
        // Each case accepts only a tag equal to the string StringDecoder returns for that case;
        // equals is called on that string, so a tag of any type other than a matching String fails
        // the check. Otherwise an IllegalArgumentException is thrown, with a message built by
        // LabelFormatter from a new StringBuilder and the actual tag.
        case  LAYOUT_ACTIVITYARMVIRUSKILL: {
          if(StringDecoder.decode("").equals(tag)) {
            return new ActivityArmVirusKillBindingImpl(component, view);
          }
          throw new IllegalArgumentException(LabelFormatter.appendLabeled("", new StringBuilder(), tag));
        }
        case  LAYOUT_ACTIVITYNOTIFACTIONCLEAN: {
          if(StringDecoder.decode("").equals(tag)) {
            return new ActivityNotifactionCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException(LabelFormatter.appendLabeled("", new StringBuilder(), tag));
        }
        case  LAYOUT_ACTIVITYNOTIFACTIONCLEANGUIDE: {
          if(StringDecoder.decode("").equals(tag)) {
            return new ActivityNotifactionCleanGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException(LabelFormatter.appendLabeled("", new StringBuilder(), tag));
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONBARMESSAGESET: {
          if(StringDecoder.decode("").equals(tag)) {
            return new ActivityNotificationBarMessageSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException(LabelFormatter.appendLabeled("", new StringBuilder(), tag));
        }
        case  LAYOUT_ACTIVITYNOWCLEAN: {
          if(StringDecoder.decode("").equals(tag)) {
            return new ActivityNowCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException(LabelFormatter.appendLabeled("", new StringBuilder(), tag));
        }
        case  LAYOUT_ACTIVITYPERMISSIONGUIDE: {
          if(StringDecoder.decode("").equals(tag)) {
            return new ActivityPermissionGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException(LabelFormatter.appendLabeled("", new StringBuilder(), tag));
        }
        case  LAYOUT_ACTIVITYPHONESUPERPOWERDETAIL: {
          if(StringDecoder.decode("").equals(tag)) {
            return new ActivityPhoneSuperPowerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(LabelFormatter.appendLabeled("", new StringBuilder(), tag));
        }
        case  LAYOUT_ACTIVITYPHONESUPERPOWERMESSGE: {
          if(StringDecoder.decode("").equals(tag)) {
            return new ActivityPhoneSuperPowerMessgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(LabelFormatter.appendLabeled("", new StringBuilder(), tag));
        }
        case  LAYOUT_ACTIVITYPHONESUPERSAVINGNOW: {
          if(StringDecoder.decode("").equals(tag)) {
            return new ActivityPhoneSuperSavingNowBindingImpl(component, view);
          }
          throw new IllegalArgumentException(LabelFormatter.appendLabeled("", new StringBuilder(), tag));
        }
        case  LAYOUT_ACTIVITYSPEEDUPCLEAR: {
          if(StringDecoder.decode("").equals(tag)) {
            return new ActivitySpeedupClearBindingImpl(component, view);
          }
          throw new IllegalArgumentException(LabelFormatter.appendLabeled("", new StringBuilder(), tag));
        }
        case  LAYOUT_ACTIVITYVIRUSKILLOVERALL: {
          if(StringDecoder.decode("").equals(tag)) {
            return new ActivityVirusKillOverallBindingImpl(component, view);
          }
          throw new IllegalArgumentException(LabelFormatter.appendLabeled("", new StringBuilder(), tag));
        }
        // Like 253 and 259, this case builds a Bind*Impl class instead of a *BindingImpl one, but
        // the tag check and the constructor arguments follow the same pattern.
        case  LAYOUT_ADAPTERACCOUNTDETECTIONLAYOUT: {
          if(StringDecoder.decode("").equals(tag)) {
            return new BindAccountDetectionImpl(component, view);
          }
          throw new IllegalArgumentException(LabelFormatter.appendLabeled("", new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTMINE: {
          if(StringDecoder.decode("").equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException(LabelFormatter.appendLabeled("", new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTNEWPLUSCLEANMAIN: {
          if(StringDecoder.decode("").equals(tag)) {
            return new FragmentNewPlusCleanMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(LabelFormatter.appendLabeled("", new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTSCAN: {
          if(StringDecoder.decode("").equals(tag)) {
            return new FragmentScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException(LabelFormatter.appendLabeled("", new StringBuilder(), tag));
        }
        // The constant's name and the constructed class differ here; the mapping is set only by
        // this case, so it is this case that links layout 16 to
        // FragmentLorviBexTabLayoutBindingImpl.
        case  LAYOUT_FRAGMENTSECURITYHOMETABLAYOUT: {
          if(StringDecoder.decode("").equals(tag)) {
            return new FragmentLorviBexTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(LabelFormatter.appendLabeled("", new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTVIRUSKILLSCANLAYOUT: {
          if(StringDecoder.decode("").equals(tag)) {
            return new FragmentVirusKillScanLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(LabelFormatter.appendLabeled("", new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTVIRUSSCANRESULTLAYOUT: {
          if(StringDecoder.decode("").equals(tag)) {
            return new FragmentVirusScanResultLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(LabelFormatter.appendLabeled("", new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTVIRUSKILLCLEANLAYOUT: {
          if(StringDecoder.decode("").equals(tag)) {
            return new FragmentViruskillCleanLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(LabelFormatter.appendLabeled("", new StringBuilder(), tag));
        }
        // The header toolbar is mapped like a full screen layout, so its root view must carry its
        // own matching tag when it is bound.
        case  LAYOUT_HEADERTOOLBAR: {
          if(StringDecoder.decode("").equals(tag)) {
            return new HeaderToolBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(LabelFormatter.appendLabeled("", new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMPAYENVIRONMENT: {
          if(StringDecoder.decode("").equals(tag)) {
            return new BindPayEnvironmentImpl(component, view);
          }
          throw new IllegalArgumentException(LabelFormatter.appendLabeled("", new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMSCANLAYOUT: {
          if(StringDecoder.decode("").equals(tag)) {
            return new BindItemScanImpl(component, view);
          }
          throw new IllegalArgumentException(LabelFormatter.appendLabeled("", new StringBuilder(), tag));
        }
      }
    }
    // A null result tells the caller that this mapper does not own the layout id, so lookup can
    // move on to the dependency mappers.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is queried, which keeps 0 as the single "unknown"
    // result, the same value that SparseIntArray gives for absent keys.
    if(tag == null) {
      return 0;
    }
    // A missing name returns null from the HashMap, so the next line checks for it before
    // unboxing, which would otherwise throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early for a null or empty array keeps views[0] from throwing
    // ArrayIndexOutOfBoundsException or NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table lookup as the single-view overload is used, so 0 again marks an unknown
    // layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The null-tag message comes from StringDecoder, as in the single-view overload.
        throw new RuntimeException(StringDecoder.decode(""));
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put, so any id outside 0 to 7 yields
    // null instead of throwing.
    String tmpVal = InnerBrLookup.namesById.get(localId);
    return tmpVal;
  }

  /**
   * The table is filled when this nested class first loads, which happens on the first
   * convertBrIdToString call, not when the outer class loads.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 8 equals the number of entries, which use ids 0 to 7 in order, and each
     * value is the string StringDecoder returns.
     */
    public static final SparseArray<String> namesById = new SparseArray<String>(8);

    static {
      namesById.put(0, StringDecoder.decode(""));
      namesById.put(1, StringDecoder.decode(""));
      namesById.put(2, StringDecoder.decode(""));
      namesById.put(3, StringDecoder.decode(""));
      namesById.put(4, StringDecoder.decode(""));
      namesById.put(5, StringDecoder.decode(""));
      namesById.put(6, StringDecoder.decode(""));
      namesById.put(7, StringDecoder.decode(""));
    }
  }

  /**
   * Being a separate nested class, this table is built only when getLayoutId first reads
   * idsByName.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 22 covers one entry for every layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(22);

    static {
      // The calls are nested, so Java runs the innermost first. activity_arm_virus_kill is passed
      // with a key from StringDecoder, and each call's return value becomes the third argument of
      // the next outer call, ending with item_pay_environment. The outermost result is the key
      // under which idsByName.put stores R.layout.item_scan_layout. All 22 layouts pass through
      // this one expression, so reordering or removing a call changes the keys seen by every call
      // outside it.
      idsByName.put(MapPutHelper.putAndDecode(R.layout.item_pay_environment, idsByName, MapPutHelper.putAndDecode(R.layout.header_tool_bar, idsByName, MapPutHelper.putAndDecode(R.layout.fragment_viruskill_clean_layout, idsByName, MapPutHelper.putAndDecode(R.layout.fragment_virus_scan_result_layout, idsByName, MapPutHelper.putAndDecode(R.layout.fragment_virus_kill_scan_layout, idsByName, MapPutHelper.putAndDecode(R.layout.fragment_security_home_tab_layout, idsByName, MapPutHelper.putAndDecode(R.layout.fragment_scan, idsByName, MapPutHelper.putAndDecode(R.layout.fragment_new_plus_clean_main, idsByName, MapPutHelper.putAndDecode(R.layout.fragment_mine, idsByName, MapPutHelper.putAndDecode(R.layout.adapter_account_detection_layout, idsByName, MapPutHelper.putAndDecode(R.layout.activity_virus_kill_overall, idsByName, MapPutHelper.putAndDecode(R.layout.activity_speedup_clear, idsByName, MapPutHelper.putAndDecode(R.layout.activity_phone_super_saving_now, idsByName, MapPutHelper.putAndDecode(R.layout.activity_phone_super_power_messge, idsByName, MapPutHelper.putAndDecode(R.layout.activity_phone_super_power_detail, idsByName, MapPutHelper.putAndDecode(R.layout.activity_permission_guide, idsByName, MapPutHelper.putAndDecode(R.layout.activity_now_clean, idsByName, MapPutHelper.putAndDecode(R.layout.activity_notification_bar_message_set, idsByName, MapPutHelper.putAndDecode(R.layout.activity_notifaction_clean_guide, idsByName, MapPutHelper.putAndDecode(R.layout.activity_notifaction_clean, idsByName, MapPutHelper.putAndDecode(R.layout.activity_arm_virus_kill, idsByName, StringDecoder.decode(""), ""), ""), ""), ""), ""), ""), ""), ""), ""), ""), ""), ""), ""), ""), ""), ""), ""), ""), ""), ""), ""), R.layout.item_scan_layout);
    }
  }
}
