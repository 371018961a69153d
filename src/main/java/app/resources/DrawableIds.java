/*
 * Lists named int constants in one final class with no methods and no changing state; callers read
 * them by qualified name, so DrawableIds.tooltip_frame_light evaluates to 2131232129. Names are in
 * ascending ASCII order from abc_ab_share_pack_mtrl_alpha to tooltip_frame_light, and values rise
 * with them, which keeps every value distinct within the class. Each field is a compile-time
 * constant, so its number is inlined into referring classes and can serve as a switch case label.
 * Editing a value here takes effect elsewhere only once those classes are rebuilt.
 */
package app.resources;

/**
 * With no declared constructor the compiler adds a public no-argument one, yet an instance holds
 * nothing because every field is static. Being final, the class cannot be subclassed to add or
 * hide entries.
 */
public final class DrawableIds {
  /**
   * The opening run holds 86 abc_ fields numbered 2131231666 through 2131231751 with no gap, each
   * one greater than the field before. That leaves no free number inside the run for an added
   * field.
   */
  public static final int abc_ab_share_pack_mtrl_alpha =
      2131231666;

  public static final int abc_action_bar_item_background_material =
      2131231667;

  public static final int abc_btn_borderless_material =
      2131231668;

  public static final int abc_btn_check_material =
      2131231669;

  public static final int abc_btn_check_material_anim =
      2131231670;

  /**
   * The trailing digit groups in names such as abc_btn_check_to_on_mtrl_000 and
   * abc_btn_check_to_on_mtrl_015 sort character by character. As a result _000 comes before _015,
   * in step with their values 2131231671 and 2131231672.
   */
  public static final int abc_btn_check_to_on_mtrl_000 =
      2131231671;

  public static final int abc_btn_check_to_on_mtrl_015 =
      2131231672;

  public static final int abc_btn_colored_material =
      2131231673;

  public static final int abc_btn_default_mtrl_shape =
      2131231674;

  public static final int abc_btn_radio_material =
      2131231675;

  public static final int abc_btn_radio_material_anim =
      2131231676;

  public static final int abc_btn_radio_to_on_mtrl_000 =
      2131231677;

  public static final int abc_btn_radio_to_on_mtrl_015 =
      2131231678;

  public static final int abc_btn_switch_to_on_mtrl_00001 =
      2131231679;

  public static final int abc_btn_switch_to_on_mtrl_00012 =
      2131231680;

  public static final int abc_cab_background_internal_bg =
      2131231681;

  public static final int abc_cab_background_top_material =
      2131231682;

  public static final int abc_cab_background_top_mtrl_alpha =
      2131231683;

  public static final int abc_control_background_material =
      2131231684;

  public static final int abc_dialog_material_background =
      2131231685;

  public static final int abc_edit_text_material =
      2131231686;

  public static final int abc_ic_ab_back_material =
      2131231687;

  public static final int abc_ic_arrow_drop_right_black_24dp =
      2131231688;

  public static final int abc_ic_clear_material =
      2131231689;

  public static final int abc_ic_commit_search_api_mtrl_alpha =
      2131231690;

  public static final int abc_ic_go_search_api_material =
      2131231691;

  public static final int abc_ic_menu_copy_mtrl_am_alpha =
      2131231692;

  public static final int abc_ic_menu_cut_mtrl_alpha =
      2131231693;

  public static final int abc_ic_menu_overflow_material =
      2131231694;

  public static final int abc_ic_menu_paste_mtrl_am_alpha =
      2131231695;

  public static final int abc_ic_menu_selectall_mtrl_alpha =
      2131231696;

  public static final int abc_ic_menu_share_mtrl_alpha =
      2131231697;

  public static final int abc_ic_search_api_material =
      2131231698;

  public static final int abc_ic_star_black_16dp =
      2131231699;

  public static final int abc_ic_star_black_36dp =
      2131231700;

  public static final int abc_ic_star_black_48dp =
      2131231701;

  public static final int abc_ic_star_half_black_16dp =
      2131231702;

  public static final int abc_ic_star_half_black_36dp =
      2131231703;

  public static final int abc_ic_star_half_black_48dp =
      2131231704;

  public static final int abc_ic_voice_search_api_material =
      2131231705;

  public static final int abc_item_background_holo_dark =
      2131231706;

  public static final int abc_item_background_holo_light =
      2131231707;

  public static final int abc_list_divider_material =
      2131231708;

  public static final int abc_list_divider_mtrl_alpha =
      2131231709;

  public static final int abc_list_focused_holo =
      2131231710;

  public static final int abc_list_longpressed_holo =
      2131231711;

  public static final int abc_list_pressed_holo_dark =
      2131231712;

  public static final int abc_list_pressed_holo_light =
      2131231713;

  public static final int abc_list_selector_background_transition_holo_dark =
      2131231714;

  public static final int abc_list_selector_background_transition_holo_light =
      2131231715;

  public static final int abc_list_selector_disabled_holo_dark =
      2131231716;

  public static final int abc_list_selector_disabled_holo_light =
      2131231717;

  public static final int abc_list_selector_holo_dark =
      2131231718;

  public static final int abc_list_selector_holo_light =
      2131231719;

  public static final int abc_menu_hardkey_panel_mtrl_mult =
      2131231720;

  public static final int abc_popup_background_mtrl_mult =
      2131231721;

  public static final int abc_ratingbar_indicator_material =
      2131231722;

  public static final int abc_ratingbar_material =
      2131231723;

  public static final int abc_ratingbar_small_material =
      2131231724;

  public static final int abc_scrubber_control_off_mtrl_alpha =
      2131231725;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 =
      2131231726;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 =
      2131231727;

  public static final int abc_scrubber_primary_mtrl_alpha =
      2131231728;

  public static final int abc_scrubber_track_mtrl_alpha =
      2131231729;

  public static final int abc_seekbar_thumb_material =
      2131231730;

  public static final int abc_seekbar_tick_mark_material =
      2131231731;

  public static final int abc_seekbar_track_material =
      2131231732;

  public static final int abc_spinner_mtrl_am_alpha =
      2131231733;

  public static final int abc_spinner_textfield_background_material =
      2131231734;

  public static final int abc_switch_thumb_material =
      2131231735;

  public static final int abc_switch_track_mtrl_alpha =
      2131231736;

  public static final int abc_tab_indicator_material =
      2131231737;

  public static final int abc_tab_indicator_mtrl_alpha =
      2131231738;

  public static final int abc_text_cursor_material =
      2131231739;

  public static final int abc_text_select_handle_left_mtrl_dark =
      2131231740;

  public static final int abc_text_select_handle_left_mtrl_light =
      2131231741;

  public static final int abc_text_select_handle_middle_mtrl_dark =
      2131231742;

  public static final int abc_text_select_handle_middle_mtrl_light =
      2131231743;

  public static final int abc_text_select_handle_right_mtrl_dark =
      2131231744;

  public static final int abc_text_select_handle_right_mtrl_light =
      2131231745;

  public static final int abc_textfield_activated_mtrl_alpha =
      2131231746;

  public static final int abc_textfield_default_mtrl_alpha =
      2131231747;

  public static final int abc_textfield_search_activated_mtrl_alpha =
      2131231748;

  public static final int abc_textfield_search_default_mtrl_alpha =
      2131231749;

  public static final int abc_textfield_search_material =
      2131231750;

  public static final int abc_vector_test =
      2131231751;

  /**
   * Values jump from 2131231751 to 2131231769, skipping 17 numbers. The eight btn_ fields then
   * fill 2131231769 to 2131231776 in name order.
   */
  public static final int btn_checkbox_checked_mtrl =
      2131231769;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation =
      2131231770;

  public static final int btn_checkbox_unchecked_mtrl =
      2131231771;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation =
      2131231772;

  public static final int btn_radio_off_mtrl =
      2131231773;

  public static final int btn_radio_off_to_on_mtrl_animation =
      2131231774;

  public static final int btn_radio_on_mtrl =
      2131231775;

  public static final int btn_radio_on_to_off_mtrl_animation =
      2131231776;

  /**
   * A step of 312, from 2131231776 to 2131232088, leads into 12 consecutive notification_ and
   * notify_ fields that end at 2131232099.
   */
  public static final int notification_action_background =
      2131232088;

  public static final int notification_bg =
      2131232089;

  public static final int notification_bg_low =
      2131232090;

  public static final int notification_bg_low_normal =
      2131232091;

  public static final int notification_bg_low_pressed =
      2131232092;

  public static final int notification_bg_normal =
      2131232093;

  public static final int notification_bg_normal_pressed =
      2131232094;

  public static final int notification_icon_background =
      2131232095;

  public static final int notification_template_icon_bg =
      2131232096;

  public static final int notification_template_icon_low_bg =
      2131232097;

  public static final int notification_tile_bg =
      2131232098;

  /**
   * This name sorts after every notification_ name because "notify" passes "notification" at the
   * sixth letter, y against i. It therefore holds the last value of the run, 2131232099.
   */
  public static final int notify_panel_notification_icon_bg =
      2131232099;

  /**
   * After 28 skipped numbers the two tooltip_frame_ fields take 2131232128 and 2131232129. The
   * dark field comes before the light one both by name and by value.
   */
  public static final int tooltip_frame_dark =
      2131232128;

  /**
   * Holds the largest value in the class, 2131232129. Any field added after it by name needs a
   * larger number to keep the values ascending and distinct.
   */
  public static final int tooltip_frame_light =
      2131232129;
}
