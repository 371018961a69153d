/*
 * Holds a fixed table of named int constants and nothing else: there are no methods, no state that
 * changes, and no member reads another. Callers read a value by qualified name, so
 * DimenIds.tooltip_margin evaluates to 2131165501. Names run in ascending ASCII order from
 * abc_action_bar_content_inset_material to tooltip_y_offset_touch, and the values climb in the
 * same order, so no two fields share a value. Every field is a static final int with a constant
 * initializer, so javac copies the number into each class that refers to it, and a change here
 * reaches those classes only after they are recompiled.
 */
package app.resources;

/**
 * No constructor is declared, so the compiler supplies a public no-argument one, but an instance
 * would hold nothing because every member is static. Being final, the class cannot be extended to
 * add or hide entries.
 */
public final class DimenIds {
  /**
   * The first run covers 78 abc_ fields with consecutive values, 2131165279 up to 2131165356, one
   * step per field in name order. The run has no spare number, so a field added inside it must not
   * reuse a neighbour's value. Because these are compile-time constants they can serve as switch
   * case labels, and a switch that listed two fields with equal values would fail to compile.
   */
  public static final int abc_action_bar_content_inset_material =
      2131165279;

  public static final int abc_action_bar_content_inset_with_nav =
      2131165280;

  public static final int abc_action_bar_default_height_material =
      2131165281;

  public static final int abc_action_bar_default_padding_end_material =
      2131165282;

  public static final int abc_action_bar_default_padding_start_material =
      2131165283;

  public static final int abc_action_bar_elevation_material =
      2131165284;

  public static final int abc_action_bar_icon_vertical_padding_material =
      2131165285;

  public static final int abc_action_bar_overflow_padding_end_material =
      2131165286;

  public static final int abc_action_bar_overflow_padding_start_material =
      2131165287;

  public static final int abc_action_bar_stacked_max_height =
      2131165288;

  public static final int abc_action_bar_stacked_tab_max_width =
      2131165289;

  public static final int abc_action_bar_subtitle_bottom_margin_material =
      2131165290;

  public static final int abc_action_bar_subtitle_top_margin_material =
      2131165291;

  public static final int abc_action_button_min_height_material =
      2131165292;

  public static final int abc_action_button_min_width_material =
      2131165293;

  public static final int abc_action_button_min_width_overflow_material =
      2131165294;

  public static final int abc_alert_dialog_button_bar_height =
      2131165295;

  public static final int abc_alert_dialog_button_dimen =
      2131165296;

  public static final int abc_button_inset_horizontal_material =
      2131165297;

  public static final int abc_button_inset_vertical_material =
      2131165298;

  public static final int abc_button_padding_horizontal_material =
      2131165299;

  public static final int abc_button_padding_vertical_material =
      2131165300;

  public static final int abc_cascading_menus_min_smallest_width =
      2131165301;

  public static final int abc_config_prefDialogWidth =
      2131165302;

  public static final int abc_control_corner_material =
      2131165303;

  public static final int abc_control_inset_material =
      2131165304;

  public static final int abc_control_padding_material =
      2131165305;

  public static final int abc_dialog_corner_radius_material =
      2131165306;

  public static final int abc_dialog_fixed_height_major =
      2131165307;

  public static final int abc_dialog_fixed_height_minor =
      2131165308;

  public static final int abc_dialog_fixed_width_major =
      2131165309;

  public static final int abc_dialog_fixed_width_minor =
      2131165310;

  public static final int abc_dialog_list_padding_bottom_no_buttons =
      2131165311;

  public static final int abc_dialog_list_padding_top_no_title =
      2131165312;

  public static final int abc_dialog_min_width_major =
      2131165313;

  public static final int abc_dialog_min_width_minor =
      2131165314;

  public static final int abc_dialog_padding_material =
      2131165315;

  public static final int abc_dialog_padding_top_material =
      2131165316;

  public static final int abc_dialog_title_divider_material =
      2131165317;

  public static final int abc_disabled_alpha_material_dark =
      2131165318;

  public static final int abc_disabled_alpha_material_light =
      2131165319;

  public static final int abc_dropdownitem_icon_width =
      2131165320;

  public static final int abc_dropdownitem_text_padding_left =
      2131165321;

  public static final int abc_dropdownitem_text_padding_right =
      2131165322;

  public static final int abc_edit_text_inset_bottom_material =
      2131165323;

  public static final int abc_edit_text_inset_horizontal_material =
      2131165324;

  public static final int abc_edit_text_inset_top_material =
      2131165325;

  public static final int abc_floating_window_z =
      2131165326;

  public static final int abc_list_item_height_large_material =
      2131165327;

  public static final int abc_list_item_height_material =
      2131165328;

  public static final int abc_list_item_height_small_material =
      2131165329;

  public static final int abc_list_item_padding_horizontal_material =
      2131165330;

  public static final int abc_panel_menu_list_width =
      2131165331;

  public static final int abc_progress_bar_height_material =
      2131165332;

  public static final int abc_search_view_preferred_height =
      2131165333;

  public static final int abc_search_view_preferred_width =
      2131165334;

  public static final int abc_seekbar_track_background_height_material =
      2131165335;

  public static final int abc_seekbar_track_progress_height_material =
      2131165336;

  public static final int abc_select_dialog_padding_start_material =
      2131165337;

  public static final int abc_switch_padding =
      2131165338;

  public static final int abc_text_size_body_1_material =
      2131165339;

  public static final int abc_text_size_body_2_material =
      2131165340;

  public static final int abc_text_size_button_material =
      2131165341;

  public static final int abc_text_size_caption_material =
      2131165342;

  public static final int abc_text_size_display_1_material =
      2131165343;

  public static final int abc_text_size_display_2_material =
      2131165344;

  public static final int abc_text_size_display_3_material =
      2131165345;

  public static final int abc_text_size_display_4_material =
      2131165346;

  public static final int abc_text_size_headline_material =
      2131165347;

  public static final int abc_text_size_large_material =
      2131165348;

  public static final int abc_text_size_medium_material =
      2131165349;

  public static final int abc_text_size_menu_header_material =
      2131165350;

  public static final int abc_text_size_menu_material =
      2131165351;

  public static final int abc_text_size_small_material =
      2131165352;

  public static final int abc_text_size_subhead_material =
      2131165353;

  public static final int abc_text_size_subtitle_material_toolbar =
      2131165354;

  public static final int abc_text_size_title_material =
      2131165355;

  public static final int abc_text_size_title_material_toolbar =
      2131165356;

  /**
   * Numbering skips from 2131165356 to 2131165362, leaving 2131165357 through 2131165361 unused in
   * this class. The seven compat_ fields then run without a gap up to 2131165368.
   */
  public static final int compat_button_inset_horizontal_material =
      2131165362;

  public static final int compat_button_inset_vertical_material =
      2131165363;

  public static final int compat_button_padding_horizontal_material =
      2131165364;

  public static final int compat_button_padding_vertical_material =
      2131165365;

  public static final int compat_control_corner_material =
      2131165366;

  public static final int compat_notification_large_icon_max_height =
      2131165367;

  public static final int compat_notification_large_icon_max_width =
      2131165368;

  /**
   * After the compat_ run the values jump by 45, from 2131165368 to 2131165413. The two
   * disabled_alpha fields take 2131165413 and 2131165414.
   */
  public static final int disabled_alpha_material_dark =
      2131165413;

  public static final int disabled_alpha_material_light =
      2131165414;

  /**
   * Three values, 2131165415 to 2131165417, are skipped before this group. From here the three
   * highlight_ fields and four hint_ fields form one unbroken run, 2131165418 to 2131165424, still
   * in name order.
   */
  public static final int highlight_alpha_material_colored =
      2131165418;

  public static final int highlight_alpha_material_dark =
      2131165419;

  public static final int highlight_alpha_material_light =
      2131165420;

  public static final int hint_alpha_material_dark =
      2131165421;

  public static final int hint_alpha_material_light =
      2131165422;

  public static final int hint_pressed_alpha_material_dark =
      2131165423;

  public static final int hint_pressed_alpha_material_light =
      2131165424;

  /**
   * The 15 notification_ fields span 2131165480 to 2131165494 without a gap, starting 56 past the
   * last hint_ value.
   */
  public static final int notification_action_icon_size =
      2131165480;

  public static final int notification_action_text_size =
      2131165481;

  public static final int notification_big_circle_margin =
      2131165482;

  public static final int notification_content_margin_start =
      2131165483;

  public static final int notification_large_icon_height =
      2131165484;

  public static final int notification_large_icon_width =
      2131165485;

  public static final int notification_main_column_padding_top =
      2131165486;

  public static final int notification_media_narrow_margin =
      2131165487;

  public static final int notification_right_icon_size =
      2131165488;

  public static final int notification_right_side_padding_top =
      2131165489;

  public static final int notification_small_icon_background_padding =
      2131165490;

  public static final int notification_small_icon_size_as_large =
      2131165491;

  public static final int notification_subtext_size =
      2131165492;

  public static final int notification_top_pad =
      2131165493;

  public static final int notification_top_pad_large_text =
      2131165494;

  /**
   * Four values are skipped after 2131165494, and the eight tooltip_ fields that close the table
   * sit at 2131165499 to 2131165506.
   */
  public static final int tooltip_corner_radius =
      2131165499;

  public static final int tooltip_horizontal_padding =
      2131165500;

  public static final int tooltip_margin =
      2131165501;

  public static final int tooltip_precise_anchor_extra_offset =
      2131165502;

  public static final int tooltip_precise_anchor_threshold =
      2131165503;

  public static final int tooltip_vertical_padding =
      2131165504;

  public static final int tooltip_y_offset_non_touch =
      2131165505;

  /**
   * Holds the largest value in the class, 2131165506. A field placed after it in name order keeps
   * values ascending only if it gets a larger number.
   */
  public static final int tooltip_y_offset_touch =
      2131165506;
}
