/*
 * Maps layout resource ids to generated binding classes for the data binding runtime. A layout id
 * is first turned into a small internal index through INTERNAL_LAYOUT_ID_LOOKUP. The root view's
 * tag is then checked against the expected "layout/<name>_0" string before the matching binding is
 * built. getLayoutId goes the other way, from tag to layout id, through a separate map, and
 * collectDependencies chains in the base adapters mapper.
 */
package com.evridor.wepod;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal indices run from 1 to 7 so that 0 can mean unknown, since SparseIntArray.get returns
   * 0 for a key it does not hold.
   */
  private static final int LAYOUT_ACTIVITYVIDEORECORDER = 1;

  private static final int LAYOUT_CUSTOMMESSAGELAYOUT = 2;

  private static final int LAYOUT_DIALOGWEBVIEW = 3;

  private static final int LAYOUT_FRAGMENTBOTHTMLFORM = 4;

  private static final int LAYOUT_FRAGMENTEMPTYCOMPOSE = 5;

  private static final int LAYOUT_FRAGMENTSHAPARAKTSMWEB = 6;

  private static final int LAYOUT_WEPODTOOLBAR = 7;

  /**
   * Filled once in the static block below, with each R.layout id paired to one of the seven
   * indices that the switch in getDataBinder dispatches on.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_recorder, LAYOUT_ACTIVITYVIDEORECORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_message_layout, LAYOUT_CUSTOMMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_webview, LAYOUT_DIALOGWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bot_html_form, LAYOUT_FRAGMENTBOTHTMLFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empty_compose, LAYOUT_FRAGMENTEMPTYCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shaparak_tsm_web, LAYOUT_FRAGMENTSHAPARAKTSMWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wepod_toolbar, LAYOUT_WEPODTOOLBAR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the one other mapper this module depends on, the library base adapters mapper, which
    // the runtime can consult for layouts this class does not know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown layoutId yields 0, which skips the switch and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag leaves the view impossible to match to a layout variant, so this throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYVIDEORECORDER: {
          // The layout id alone is not enough: the tag must equal the "_0" variant string. For
          // example, a view inflated from dialog_webview must carry "layout/dialog_webview_0", or
          // the case throws IllegalArgumentException naming the tag it received.
          if ("layout/activity_video_recorder_0".equals(tag)) {
            return new com.evridor.wepod.databinding.ActivityVideoRecorderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_recorder is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMMESSAGELAYOUT: {
          if ("layout/custom_message_layout_0".equals(tag)) {
            return new com.evridor.wepod.databinding.CustomMessageLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_message_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWEBVIEW: {
          if ("layout/dialog_webview_0".equals(tag)) {
            return new com.evridor.wepod.databinding.DialogWebviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTHTMLFORM: {
          if ("layout/fragment_bot_html_form_0".equals(tag)) {
            return new com.evridor.wepod.databinding.FragmentBotHtmlFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bot_html_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPTYCOMPOSE: {
          if ("layout/fragment_empty_compose_0".equals(tag)) {
            return new com.evridor.wepod.databinding.FragmentEmptyComposeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_empty_compose is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAPARAKTSMWEB: {
          if ("layout/fragment_shaparak_tsm_web_0".equals(tag)) {
            return new com.evridor.wepod.databinding.FragmentShaparakTsmWebBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shaparak_tsm_web is invalid. Received: " + tag);
        }
        case  LAYOUT_WEPODTOOLBAR: {
          if ("layout/wepod_toolbar_0".equals(tag)) {
            return new com.evridor.wepod.databinding.WepodToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wepod_toolbar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty arrays give null before any lookup, because views[0] is read below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked. No binding is built from several
    // root views here, so a known layout with a tag still ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /** The layout whose root carries {@code tag} ("layout/<layout name>_0"), or 0. */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without a lookup, and so does any tag not among the seven keys; for
    // example, "layout/wepod_toolbar_1" is not a key and maps to 0.
    Integer layoutId = tag == null ? null : InnerLayoutIdLookup.sKeys.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  /** No layout of this module declares a variable through BR, so no id has a name. */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Kept in a nested class so the map is built only when the class is first used, on the first
   * getLayoutId call. Its keys mirror the tag strings checked in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_video_recorder_0", R.layout.activity_video_recorder);
      sKeys.put("layout/custom_message_layout_0", R.layout.custom_message_layout);
      sKeys.put("layout/dialog_webview_0", R.layout.dialog_webview);
      sKeys.put("layout/fragment_bot_html_form_0", R.layout.fragment_bot_html_form);
      sKeys.put("layout/fragment_empty_compose_0", R.layout.fragment_empty_compose);
      sKeys.put("layout/fragment_shaparak_tsm_web_0", R.layout.fragment_shaparak_tsm_web);
      sKeys.put("layout/wepod_toolbar_0", R.layout.wepod_toolbar);
    }
  }
}
