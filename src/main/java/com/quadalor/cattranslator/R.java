package com.quadalor.cattranslator;

public final class R {
  private R() {}

  public static final class color {
    public static final int black = 0x7f050021;

    public static final int dark_gray = 0x7f05003e;

    public static final int gray = 0x7f05006d;

    public static final int gray_dark_50 = 0x7f05006e;

    public static final int gray_lite_50 = 0x7f05006f;

    public static final int lite_gray = 0x7f050072;

    public static final int purple_200 = 0x7f050256;

    public static final int purple_500 = 0x7f050257;

    public static final int purple_700 = 0x7f050258;

    public static final int teal_200 = 0x7f050266;

    public static final int teal_700 = 0x7f050267;

    public static final int transparent = 0x7f05026d;

    public static final int white = 0x7f05026e;

    private color() {}
  }

  public static final class dimen {
    public static final int default_size = 0x7f060062;

    public static final int double_default_size = 0x7f060095;

    public static final int fab_margin = 0x7f060096;

    public static final int quaternary_default_size = 0x7f06023c;

    private dimen() {}
  }

  public static final class drawable {
    public static final int button = 0x7f070062;

    public static final int button_stroke = 0x7f070063;

    public static final int cat = 0x7f070064;

    public static final int cat_white_trans = 0x7f070065;

    public static final int cats = 0x7f070066;

    public static final int circle = 0x7f070067;

    public static final int circle_micro = 0x7f070068;

    public static final int document = 0x7f070081;

    public static final int gear = 0x7f070082;

    public static final int gradient_alpha = 0x7f070085;

    public static final int ic_back = 0x7f070086;

    public static final int ic_baseline_circle_24 = 0x7f070087;

    public static final int ic_launcher_background = 0x7f07008a;

    public static final int ic_launcher_foreground = 0x7f07008b;

    public static final int ic_round_arrow_forward_24 = 0x7f070093;

    public static final int ic_round_close_24 = 0x7f070094;

    public static final int ic_round_replay_24 = 0x7f070095;

    public static final int lights = 0x7f070096;

    public static final int lights_round = 0x7f070097;

    public static final int lock = 0x7f070098;

    public static final int lock_small = 0x7f070099;

    public static final int micro_new_copy = 0x7f0700ac;

    public static final int micro_new_dark = 0x7f0700ad;

    public static final int premium = 0x7f0700c5;

    public static final int recording = 0x7f0700c6;

    public static final int ripple = 0x7f0700c7;

    public static final int ripple_gray_btn = 0x7f0700c8;

    public static final int round = 0x7f0700c9;

    public static final int round_2 = 0x7f0700ca;

    public static final int secured = 0x7f0700cb;

    public static final int share = 0x7f0700cc;

    public static final int sparckle = 0x7f0700cd;

    public static final int write_review = 0x7f0700d2;

    private drawable() {}
  }

  public static final class id {
    public static final int FirstFragment = 0x7f080005;

    public static final int SecondFragment = 0x7f08000d;

    public static final int action_FirstFragment_to_SecondFragment = 0x7f080035;

    public static final int action_FirstFragment_to_settingFragment = 0x7f080036;

    public static final int action_SecondFragment_to_FirstFragment = 0x7f080037;

    public static final int action_global_emotionLockDialog = 0x7f080042;

    public static final int action_global_premiumFragment = 0x7f080043;

    public static final int action_global_rate2Dialog = 0x7f080044;

    public static final int action_global_rateDialog = 0x7f080045;

    public static final int action_rateDialog_to_rate2Dialog = 0x7f08004c;

    public static final int action_settings = 0x7f08004d;

    public static final int ad = 0x7f080051;

    public static final int background_image = 0x7f080066;

    public static final int btn_back = 0x7f080077;

    public static final int btn_buy = 0x7f080078;

    public static final int btn_reload = 0x7f080079;

    public static final int cancel = 0x7f08007d;

    public static final int emotionLockDialog = 0x7f0800cf;

    public static final int eula = 0x7f0800d4;

    public static final int gif = 0x7f0800eb;

    public static final int image = 0x7f0800ff;

    public static final int image2 = 0x7f080100;

    public static final int item_text_1 = 0x7f080107;

    public static final int layout = 0x7f08010c;

    public static final int ll_btn = 0x7f080116;

    public static final int ll_price = 0x7f080117;

    public static final int lock = 0x7f080119;

    public static final int micro = 0x7f080133;

    public static final int nav_graph = 0x7f080157;

    public static final int nav_host_fragment_content_main = 0x7f080159;

    public static final int premium = 0x7f080180;

    public static final int premiumFragment = 0x7f080181;

    public static final int privacy_policy = 0x7f080182;

    public static final int rate2Dialog = 0x7f080186;

    public static final int rateDialog = 0x7f080187;

    public static final int red_point = 0x7f08018a;

    public static final int review = 0x7f08018d;

    public static final int root = 0x7f080192;

    public static final int scrollview = 0x7f0801a0;

    public static final int setting = 0x7f0801ae;

    public static final int settingFragment = 0x7f0801af;

    public static final int share = 0x7f0801b0;

    public static final int speak_text = 0x7f0801c3;

    public static final int stroke1 = 0x7f0801d7;

    public static final int stroke2 = 0x7f0801d8;

    public static final int subtitle = 0x7f0801db;

    public static final int title = 0x7f080200;

    public static final int version_app = 0x7f080214;

    public static final int yes = 0x7f080227;

    private id() {}
  }

  public static final class layout {
    public static final int activity_main = 0x7f0b001c;

    public static final int activity_splash = 0x7f0b001d;

    public static final int content_main = 0x7f0b0020;

    public static final int dialog_lock = 0x7f0b0031;

    public static final int dialog_rate = 0x7f0b0032;

    public static final int dialog_rate2 = 0x7f0b0033;

    public static final int fragment_first = 0x7f0b0034;

    public static final int fragment_premium = 0x7f0b0035;

    public static final int fragment_second = 0x7f0b0036;

    public static final int fragment_setting = 0x7f0b0037;

    public static final int item_cat = 0x7f0b0038;

    private layout() {}
  }

  public static final class menu {
    public static final int menu_main = 0x7f0c0000;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0d0000;

    public static final int ic_launcher_round = 0x7f0d0001;

    private mipmap() {}
  }

  public static final class navigation {
    public static final int nav_graph = 0x7f0e0000;

    private navigation() {}
  }

  public static final class string {
    public static final int app_name = 0x7f10001c;

    public static final int btn_back = 0x7f100020;

    public static final int btn_cancel = 0x7f100021;

    public static final int btn_continue = 0x7f100022;

    public static final int btn_not_really = 0x7f100023;

    public static final int btn_yes = 0x7f100024;

    public static final int dialog_lock_ad = 0x7f10003e;

    public static final int dialog_lock_purchase = 0x7f10003f;

    public static final int first_fragment_label = 0x7f100047;

    public static final int premium_fragment_subtitle = 0x7f1000aa;

    public static final int premium_fragment_title = 0x7f1000ab;

    public static final int rate_dialog_2_subtitle = 0x7f1000ac;

    public static final int rate_dialog_2_title = 0x7f1000ad;

    public static final int rate_dialog_subtitle = 0x7f1000ae;

    public static final int rate_dialog_title = 0x7f1000af;

    public static final int second_fragment_label = 0x7f1000b8;

    public static final int setting_fragment_title = 0x7f1000b9;

    public static final int setting_item_1 = 0x7f1000ba;

    public static final int setting_item_1_1 = 0x7f1000bb;

    public static final int setting_item_2 = 0x7f1000bc;

    public static final int setting_item_3 = 0x7f1000bd;

    public static final int setting_item_4 = 0x7f1000be;

    public static final int setting_item_5 = 0x7f1000bf;

    public static final int speak = 0x7f1000c0;

    public static final int title_dialog_lock = 0x7f1000c2;

    public static final int toast_purchase_completed = 0x7f1000c3;

    public static final int toast_you_have_product = 0x7f1000c4;

    private string() {}
  }

  public static final class style {
    public static final int DialogTheme = 0x7f110110;

    public static final int Theme_CatTranslator = 0x7f11020f;

    public static final int Theme_CatTranslator_AppBarOverlay = 0x7f110210;

    public static final int Theme_CatTranslator_NoActionBar = 0x7f110211;

    public static final int Theme_CatTranslator_PopupOverlay = 0x7f110212;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f130000;

    public static final int data_extraction_rules = 0x7f130001;

    private xml() {}
  }
}
