package id.melvatro.africanbeads;

public final class R {
  private R() {
  }

  public static final class font {
    public static  int madeyn = 2131296256;

    private font() {
    }
  }

  public static final class color {
    public static  int black = 2131099715;
    public static  int button_dialog = 2131099726;
    public static  int color_black = 2131099738;
    public static  int color_dark_fab = 2131099739;
    public static  int color_dark_status_bar = 2131099740;
    public static  int color_dark_toolbar = 2131099741;
    public static  int color_light_fab = 2131099742;
    public static  int color_light_text_default = 2131099743;
    public static  int color_white = 2131099746;
    public static  int gray = 2131099826;
    public static  int gray_50 = 2131099827;
    public static  int white = 2131100487;
    public static  int yellow = 2131100488;

    private color() {
    }
  }

  public static final class dimen {
    public static  int corner_radius_medium = 2131165325;
    public static  int corner_radius_small = 2131165326;
    public static  int grid_space_wallpaper = 2131165417;
    public static  int post_thumbnail_height = 2131166038;
    public static  int post_thumbnail_width = 2131166039;
    public static  int spacing_large = 2131166045;
    public static  int spacing_medium = 2131166046;
    public static  int spacing_none = 2131166047;
    public static  int spacing_small = 2131166048;
    public static  int spacing_xlarge = 2131166049;
    public static  int spacing_xsmall = 2131166050;
    public static  int spacing_xxlarge = 2131166051;
    public static  int spacing_xxxlarge = 2131166052;
    public static  int title_size_large = 2131166054;
    public static  int title_size_medium = 2131166055;
    public static  int title_size_small = 2131166056;
    public static  int title_size_xlarge = 2131166057;
    public static  int title_size_xsmall = 2131166058;
    public static  int title_size_xxsmall = 2131166059;
    public static  int toolbar_elevation = 2131166060;

    private dimen() {
    }
  }

  public static final class drawable {
    public static  int baseline_apps_24 = 2131230986;
    public static  int baseline_arrow_back_24 = 2131230987;
    public static  int baseline_arrow_back_24_black = 2131230988;
    public static  int baseline_auto_awesome_motion_24 = 2131230989;
    public static  int baseline_close_24x = 2131230990;
    public static  int baseline_download_24 = 2131230991;
    public static  int baseline_download_24_white = 2131230992;
    public static  int baseline_favorite_24 = 2131230993;
    public static  int baseline_favorite_border_24 = 2131230994;
    public static  int baseline_favorite_border_24_white = 2131230995;
    public static  int baseline_grid_view_24 = 2131230996;
    public static  int baseline_lock_24 = 2131230997;
    public static  int baseline_network_check_24 = 2131230998;
    public static  int baseline_privacy_tip_24 = 2131230999;
    public static  int baseline_rate_review_24 = 2131231000;
    public static  int baseline_search_24 = 2131231002;
    public static  int baseline_share_24 = 2131231003;
    public static  int baseline_wallpaper_24 = 2131231004;
    public static  int baseline_wallpaper_24_white = 2131231005;
    public static  int baseline_warning_24 = 2131231006;
    public static  int bg_chips_action = 2131231007;
    public static  int gradient = 2131231121;
    public static  int header = 2131231122;
    public static  int ic_launcher_background = 2131231128;
    public static  int ic_launcher_foreground = 2131231129;
    public static  int icon = 2131231139;

    private drawable() {
    }
  }

  public static final class id {
    public static  int RelativeLayout1 = 2131361799;
    public static  int animatedBottomBar = 2131361940;
    public static  int cdClick = 2131362001;
    public static  int cdWall = 2131362002;
    public static  int drawer_layout = 2131362074;
    public static  int frame_container = 2131362162;
    public static  int imageView2 = 2131362194;
    public static  int imageView6 = 2131362195;
    public static  int imgApp = 2131362198;
    public static  int imgApp2 = 2131362199;
    public static  int imgDetailWall = 2131362202;
    public static  int imgDownload = 2131362203;
    public static  int imgExit = 2131362204;
    public static  int imgFav = 2131362205;
    public static  int imgOpen = 2131362206;
    public static  int imgProfile = 2131362207;
    public static  int imgSetWall = 2131362209;
    public static  int imgWall = 2131362210;
    public static  int layAds = 2131362228;
    public static  int layAds2 = 2131362229;
    public static  int layDownload = 2131362230;
    public static  int layFav = 2131362231;
    public static  int layLock = 2131362232;
    public static  int laySet = 2131362233;
    public static  int linearLayout = 2131362244;
    public static  int lyt_bottom = 2131362249;
    public static  int lyt_set_action = 2131362250;
    public static  int lyt_view = 2131362251;
    public static  int materialToolbar = 2131362259;
    public static  int menu_category = 2131362285;
    public static  int menu_fav = 2131362286;
    public static  int menu_more = 2131362287;
    public static  int menu_recent = 2131362288;
    public static  int native_ad_container = 2131362329;
    public static  int nav_download = 2131362340;
    public static  int nav_dynamic = 2131362341;
    public static  int nav_home = 2131362342;
    public static  int nav_privacy = 2131362343;
    public static  int nav_rate = 2131362344;
    public static  int nav_share = 2131362345;
    public static  int nav_view = 2131362346;
    public static  int parent_view = 2131362384;
    public static  int progressBar = 2131362402;
    public static  int rdGrup = 2131362408;
    public static  int rdLock = 2131362409;
    public static  int rdScreen = 2131362410;
    public static  int rdSetWith = 2131362411;
    public static  int rdscreenLock = 2131362412;
    public static  int recWall = 2131362413;
    public static  int ripple_view = 2131362426;
    public static  int search = 2131362443;
    public static  int styled_player_view = 2131362517;
    public static  int switch1 = 2131362522;
    public static  int tbApply = 2131362539;
    public static  int tbRate = 2131362540;
    public static  int tbYes = 2131362541;
    public static  int textView = 2131362549;
    public static  int textView3 = 2131362551;
    public static  int textView5 = 2131362553;
    public static  int textView5x = 2131362554;
    public static  int textView5xx = 2131362555;
    public static  int textView6 = 2131362556;
    public static  int textView7 = 2131362557;
    public static  int toolbar = 2131362578;
    public static  int txtApp = 2131362590;
    public static  int txtUser = 2131362593;
    public static  int txtWall = 2131362594;
    public static  int txt_label = 2131362595;
    public static  int wallpaper_category = 2131362613;
    public static  int wallpaper_image_background = 2131362614;
    public static  int wallpaper_name = 2131362615;
    public static  int webData = 2131362616;

    private id() {
    }
  }

  public static final class layout {
    public static  int activity_category = 2131558428;
    public static  int activity_detail_download_wallpaper = 2131558429;
    public static  int activity_detail_wallpaper = 2131558430;
    public static  int activity_detail_wallpaper1 = 2131558431;
    public static  int activity_dynamic_wallpaper = 2131558432;
    public static  int activity_main = 2131558435;
    public static  int activity_privacy_policy = 2131558436;
    public static  int activity_splash = 2131558437;
    public static  int dialog_open = 2131558483;
    public static  int dialog_set_wallpaper = 2131558484;
    public static  int dialog_unlock = 2131558485;
    public static  int fragment_wallpaper = 2131558501;
    public static  int item_admob_native_ad = 2131558504;
    public static  int list_category = 2131558505;
    public static  int list_more = 2131558506;
    public static  int list_wallpaper = 2131558508;
    public static  int list_wallpaper_lock = 2131558509;
    public static  int nav_header_main = 2131558583;

    private layout() {
    }
  }

  public static final class menu {
    public static  int activity_main_drawer = 2131689472;
    public static  int menu = 2131689475;
    public static  int menu_search = 2131689476;

    private menu() {
    }
  }

  public static final class mipmap {
    public static  int ic_launcher = 2131755008;
    public static  int ic_launcher_foreground = 2131755009;
    public static  int ic_launcher_round = 2131755010;

    private mipmap() {
    }
  }

  public static final class string {
    public static  int admobappid = 2131951645;
    public static  int app_name = 2131951701;
    public static  int apply = 2131951739;
    public static  int auto_wallpaper = 2131951740;
    public static  int back_finish = 2131951741;
    public static  int category_page = 2131951751;
    public static  int close = 2131951756;
    public static  int confirm_exit = 2131951775;
    public static  int confirm_exit_ = 2131951776;
    public static  int description_premium_wall = 2131951780;
    public static  int download = 2131951781;
    public static  int fav = 2131951844;
    public static  int home_screen = 2131951848;
    public static  int lockHome = 2131951863;
    public static  int lock_screen = 2131951864;
    public static  int menu_category = 2131951902;
    public static  int menu_fav = 2131951903;
    public static  int menu_more = 2131951904;
    public static  int menu_recent = 2131951905;
    public static  int more = 2131951907;
    public static  int moreApp = 2131951908;
    public static  int my_downloaded = 2131951971;
    public static  int my_dynamic = 2131951972;
    public static  int my_dynamic_folder = 2131951973;
    public static  int navigation_drawer_close = 2131951979;
    public static  int navigation_drawer_open = 2131951980;
    public static  int privacy = 2131952005;
    public static  int rate = 2131952006;
    public static  int recent = 2131952007;
    public static  int sdk_key_applovin = 2131952015;
    public static  int select = 2131952020;
    public static  int set_as = 2131952021;
    public static  int set_as_wall = 2131952022;
    public static  int set_wall = 2131952023;
    public static  int set_with = 2131952024;
    public static  int setting = 2131952025;
    public static  int share_app = 2131952026;
    public static  int shareit = 2131952027;
    public static  int toast_failed_launch_wallpaper_chooser = 2131952033;
    public static  int wallpaper = 2131952039;
    public static  int watch_ads = 2131952040;
    public static  int wrong_pn = 2131952045;
    public static  int wrong_pn_description = 2131952046;
    public static  int yes = 2131952047;

    private string() {
    }
  }

  public static final class style {
    public static  int Base_Theme_WallpaperJson = 2132017301;
    public static  int ShapeAppearance_Image_Rounded = 2132017590;
    public static  int SheetDialog = 2132017650;
    public static  int Theme_WallpaperJson = 2132017881;
    public static  int ToolbarSubtitleAppearance = 2132017993;
    public static  int ToolbarTitleAppearance = 2132017994;

    private style() {
    }
  }

  public static final class xml {
    public static  int backup_rules = 2132148225;
    public static  int data_extraction_rules = 2132148226;
    public static  int file_path = 2132148227;
    public static  int wallpaper = 2132148230;

    private xml() {
    }
  }
}
