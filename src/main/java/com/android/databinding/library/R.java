package com.android.databinding.library;

public final class R {
    private R() {
    }

    public static final class styleable {
        public static final int[] FontFamily = {2130903177, 2130903178, 2130903179, 2130903180, 2130903181, 2130903182};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903175, 2130903183, 2130903184, 2130903185, 2130903376};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        private styleable() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131624179;
        public static final int TextAppearance_Compat_Notification_Info = 2131624180;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131624182;
        public static final int TextAppearance_Compat_Notification_Time = 2131624185;
        public static final int TextAppearance_Compat_Notification_Title = 2131624187;
        public static final int Widget_Compat_NotificationActionContainer = 2131624293;
        public static final int Widget_Compat_NotificationActionText = 2131624294;
        private style() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131558652;

        private string() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131361880;
        public static final int notification_action_tombstone = 2131361881;
        public static final int notification_template_custom_big = 2131361888;
        public static final int notification_template_icon_group = 2131361889;
        public static final int notification_template_part_chronometer = 2131361893;
        public static final int notification_template_part_time = 2131361894;

        private layout() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131296261;

        private integer() {
        }
    }

    public static final class id {
        public static final int action_container = 2131230737;
        public static final int action_divider = 2131230739;
        public static final int action_image = 2131230740;
        public static final int action_text = 2131230746;
        public static final int actions = 2131230747;
        public static final int async = 2131230755;
        public static final int blocking = 2131230759;
        public static final int chronometer = 2131230810;
        public static final int dataBinding;
        public static final int forever = 2131230924;
        public static final int icon = 2131230935;
        public static final int icon_group = 2131230936;
        public static final int info = 2131230942;
        public static final int italic = 2131230944;
        public static final int line1 = 2131230973;
        public static final int line3 = 2131230974;
        public static final int normal = 2131231008;
        public static final int notification_background = 2131231009;
        public static final int notification_main_column = 2131231010;
        public static final int notification_main_column_container = 2131231011;
        public static final int right_icon = 2131231041;
        public static final int right_side = 2131231042;
        public static final int text = 2131231106;
        public static final int text2 = 2131231107;
        public static final int time = 2131231117;
        public static final int title = 2131231118;

        static {
            dataBinding = 2131230858;
        }

        private id() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131165343;
        public static final int notification_bg = 2131165344;
        public static final int notification_bg_low = 2131165345;
        public static final int notification_bg_low_normal = 2131165346;
        public static final int notification_bg_low_pressed = 2131165347;
        public static final int notification_bg_normal = 2131165348;
        public static final int notification_bg_normal_pressed = 2131165349;
        public static final int notification_icon_background = 2131165350;
        public static final int notification_template_icon_bg = 2131165351;
        public static final int notification_template_icon_low_bg = 2131165352;
        public static final int notification_tile_bg = 2131165353;
        public static final int notify_panel_notification_icon_bg = 2131165354;
        private drawable() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131099723;
        public static final int compat_button_inset_vertical_material = 2131099724;
        public static final int compat_button_padding_horizontal_material = 2131099725;
        public static final int compat_button_padding_vertical_material = 2131099726;
        public static final int compat_control_corner_material = 2131099727;
        public static final int notification_action_icon_size = 2131099745;
        public static final int notification_action_text_size = 2131099746;
        public static final int notification_big_circle_margin = 2131099747;
        public static final int notification_content_margin_start = 2131099748;
        public static final int notification_large_icon_height = 2131099749;
        public static final int notification_large_icon_width = 2131099750;
        public static final int notification_main_column_padding_top = 2131099751;
        public static final int notification_media_narrow_margin = 2131099752;
        public static final int notification_right_icon_size = 2131099753;
        public static final int notification_right_side_padding_top = 2131099754;
        public static final int notification_small_icon_background_padding = 2131099755;
        public static final int notification_small_icon_size_as_large = 2131099756;
        public static final int notification_subtext_size = 2131099757;
        public static final int notification_top_pad = 2131099758;
        public static final int notification_top_pad_large_text = 2131099759;
        private dimen() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131034196;
        public static final int notification_icon_bg_color = 2131034197;
        public static final int ripple_material_light = 2131034211;
        public static final int secondary_text_default_material_light = 2131034213;
        private color() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130968576;
        private bool() {
        }
    }

    public static final class attr {
        public static final int font = 2130903175;
        public static final int fontProviderAuthority = 2130903177;
        public static final int fontProviderCerts = 2130903178;
        public static final int fontProviderFetchStrategy = 2130903179;
        public static final int fontProviderFetchTimeout = 2130903180;
        public static final int fontProviderPackage = 2130903181;
        public static final int fontProviderQuery = 2130903182;
        public static final int fontStyle = 2130903183;
        public static final int fontWeight = 2130903185;
        private attr() {
        }
    }
}
