/*
 * Startup state for a word puzzle game with photo and text hints, per-language text, paid coin
 * packs, ads and a rating prompt. bbInit resets static fields across many classes: frame rates,
 * device and scene slots, JSON and Base64 settings, colour palettes, per-language text tables
 * indexed 0 to 6, the coin catalogue and hint costs. bbMain then lowers the normal frame rate,
 * builds the game activity and loads data, so bbInit has to run first. g_makeWindowsStoreUrl
 * stands alone and turns an app identifier into a store link.
 */
package com.valnomex.famous9;

/**
 * Holds the game-wide static fields and the two startup entry points; every field here keeps its
 * Java default until bbInit assigns it.
 */
class bb_ {
   /**
    * Set to null by bbInit and created nowhere in this class, so code reading it before something
    * else assigns it gets a NullPointerException.
    */
   static c_AdManager g_adManager;
   /**
    * Starts at 2 in bbInit, below g_networkAdFrequency's 20; both are plain ints with no bounds
    * checks here.
    */
   static int g_networkAdCountDown;
   static int g_networkAdFrequency;
   /**
    * Eight URI prefixes indexed in step with g_packageId; index 0 and index 6 are empty strings in
    * both arrays.
    */
   static String g_marketUriBase[];
   static String g_packageId[];
   /**
    * Reset to 0 by bbInit; no other value is assigned in this class.
    */
   static int g_ratingInvitationMode;
   /**
    * Starts false on every bbInit run; nothing here sets it true.
    */
   static boolean g_isPayingUser;
   /**
    * All three fonts are left null by bbInit and must be loaded elsewhere before text is drawn
    * with them.
    */
   static c_BitmapFont g_smallFont;
   static c_BitmapFont g_boldFont;
   static c_BitmapFont g_mediumFont;
   /**
    * Null after bbInit, like g_adManager.
    */
   static c_PurchaseManager g_purchaseManager;
   
   /**
    * Picks one of three link forms from the identifier's shape, not from any stored setting. A
    * null appId throws a NullPointerException from indexOf.
    */
   public static String g_makeWindowsStoreUrl(String appId, boolean review) {
      // A hyphen anywhere in appId chooses the scheme form, and review then picks the review or
      // the navigate path. For example, "ab-12" with review true gives
      // "zune:reviewapp?appid=ab-12", and with review false gives "zune:navigate?appId=ab-12". An
      // id with no hyphen, such as "9abc", always gives the web store address ending in "9abc",
      // whatever review is.
      return appId.indexOf("-", 0) != -1?review?"zune:reviewapp?appid=" + appId:"zune:navigate?appId=" + appId:"https://www.microsoft.com/store/apps/" + appId;
   }
   
   /**
    * Second half of startup. It relies on bbInit having run, because bbInit sets g_activity back
    * to null and g_NORMAL_FPS back to 60. Calling bbInit afterwards would undo this method's work.
    * It always returns 0.
    */
   public static int bbMain() {
      // Overrides the 60 that bbInit assigns, so the game runs at 30 once bbMain has run.
      bb_director.g_NORMAL_FPS = 30;
      // The activity is built before the data loads, so it exists while m_loadData runs.
      bb_director.g_activity = new c_GameActivity().m_GameActivity_new();
      c_Data.m_loadData();
      return 0;
   }
   
   /**
    * Resets every static this game relies on to its starting value, so a second call gives fresh
    * state rather than carrying values over. It builds new lists, maps and arrays on each call,
    * and it always returns 0.
    */
   public static int bbInit() {
      // Temporary value; bbMain later lowers it to 30.
      bb_director.g_NORMAL_FPS = 60;
      bb_app.g__app = null;
      bb_app.g__delegate = null;
      // The only object fetched from outside here rather than built with new or set to null.
      bb_app.g__game = BBGame.Game();
      bb_director.g_activity = null;
      // One token object is created here and kept in a static for reuse, with -1 and null as its
      // constructor arguments.
      c_JSONToken.m_reusableToken = new c_JSONToken().m_JSONToken_new(-1, null);
      // Preferences are opened during init, before bbMain creates the activity.
      bb_director.g_sharedPreferences = c_SharedPreferences.m_init();
      c_Base64.m_toInt = bb_std_lang.emptyIntArray;
      // The 64-character Base64 alphabet, where a character's position is its 6-bit value: 'A' is
      // 0, 'Z' is 25, 'a' is 26, '0' is 52, '+' is 62 and '/' is 63. m_toInt on the line above
      // starts as the shared empty array rather than a filled table.
      c_Base64.m_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
      // The cipher key is one fixed literal assigned on every init.
      c_XORCipher.m_keyq = "30820268308201d102044a9c4610300d06092a864886f70d0101040500307a31007130950616c6f20416c746f31183016060355040a130f46616365626f6f6b20403131446616365626f6f6b20436f72706f726174696f6e3020170d3039303833355040613025553310b30090603550408130243413112301006035504071309506653111300f060355040b130846616365626f6f6b311d301b060355040313144660101050003818d0030818902818100c207d51df8eb8c97d93ba0c8c1002c928fae0c434f500e6c131f4a2834f987fc46406115de2018ebbb0d5a3c261bd97581ccf5da1a2d54aa103b8a13c0dbc10203010001300d06092a864886f70d0101040504007529c446a70175c5a900d5141812866db46be6559e2141616483998211f4a6571b6469b232d8e768a7f7ca04f7abe4a775615916c07940656b58717457b42bd";
      c_Data.m_data = null;
      // c_Data.m_language is the active language index, 0 to 6, used to pick an entry from each
      // per-language table below. It is a different field from c_TextManager.m_language, which
      // holds the language names.
      c_Data.m_language = 0;
      c_Data.m_langPack = null;
      // A fresh quote map is made on each init, so quotes loaded before a second bbInit are
      // dropped.
      c_Data.m_quotes = new c_StringMap2().m_StringMap_new();
      // -1 matches none of the valid language indexes 0 to 6.
      c_Data.m_quotesLang = -1;
      // Seven one-letter keys in the same order as every per-language table in this method:
      // English, French, Russian, Spanish, Portuguese, German, Italian.
      c_Data.m_langKey = new String[]{"e", "f", "r", "s", "p", "g", "i"};
      bb_graphics.g_device = null;
      // The graphics context is created eagerly, while the graphics, audio and input device slots
      // stay null.
      bb_graphics.g_context = new c_GraphicsContext().m_GraphicsContext_new();
      c_Image.m_DefaultFlags = 0;
      bb_audio.g_device = null;
      bb_input.g_device = null;
      bb_app.g__devWidth = 0;
      bb_app.g__devHeight = 0;
      // An empty array rather than null, so code can loop over display modes before any are found.
      bb_app.g__displayModes = new c_DisplayMode[0];
      bb_app.g__desktopMode = null;
      bb_graphics.g_renderDevice = null;
      // These three JSON settings give compact output with no indent depth and with unicode
      // escaping on.
      c_JSONData.m_humanReadable = false;
      c_JSONData.m_tabCount = 0;
      bb_app.g__updateRate = 0;
      bb_director.g_soundManager = null;
      c_JSONData.m_escapeUnicode = true;
      bb_director.g_scrollThreshold = 0.0f;
      bb_director.g_activeScene = null;
      // Frame rate used while paused, set beside the normal rate that bbMain later sets to 30.
      bb_director.g_PAUSED_FPS = 4;
      bb_director.g_invalidated = false;
      // The scene stack and the async event source stack are rebuilt empty, and no scene is
      // active.
      bb_director.g_sceneStack = new c_ArrayList2().m_ArrayList_new();
      bb_asyncevent.g__current = null;
      bb_asyncevent.g__sources = new c_Stack2().m_Stack_new();
      c_Stack2.m_NIL = null;
      g_ratingInvitationMode = 0;
      // A fixed starting seed of 1234 is set on each init.
      bb_random.g_Seed = 1234;
      g_adManager = null;
      // Base location string for ad data, set while g_adManager itself is still null.
      c_AdManager.m_dataURL = "http://apps.studio.example/adfeed/";
      g_isPayingUser = false;
      c_ImageManager.m_isNightMode = false;
      // Each colour is an {r, g, b} triple of 0-255 ints. For example, m_COLOR_N_4 is red 28,
      // green 125, blue 213.
      c_ImageManager.m_COLOR_N_1 = new int[]{190, 108, 0};
      c_ImageManager.m_COLOR_N_2 = new int[]{245, 201, 0};
      c_ImageManager.m_COLOR_N_3 = new int[]{187, 207, 0};
      c_ImageManager.m_COLOR_N_4 = new int[]{28, 125, 213};
      c_ImageManager.m_COLOR_N_5 = new int[]{5, 73, 130};
      // Five-colour palette made from the N colours above; the MD palette below is built the same
      // way from the MD colours.
      c_ImageManager.m_N_PALETTE = new int[][]{c_ImageManager.m_COLOR_N_1, c_ImageManager.m_COLOR_N_2, c_ImageManager.m_COLOR_N_3, c_ImageManager.m_COLOR_N_4, c_ImageManager.m_COLOR_N_5};
      c_ImageManager.m_COLOR_MD_1 = new int[]{23, 25, 27};
      c_ImageManager.m_COLOR_MD_2 = new int[]{81, 159, 165};
      c_ImageManager.m_COLOR_MD_3 = new int[]{242, 158, 146};
      c_ImageManager.m_COLOR_MD_4 = new int[]{159, 33, 18};
      c_ImageManager.m_COLOR_MD_5 = new int[]{55, 22, 8};
      c_ImageManager.m_MD_PALETTE = new int[][]{c_ImageManager.m_COLOR_MD_1, c_ImageManager.m_COLOR_MD_2, c_ImageManager.m_COLOR_MD_3, c_ImageManager.m_COLOR_MD_4, c_ImageManager.m_COLOR_MD_5};
      // This assignment must come after m_MD_PALETTE is built. Moved above it, it would store null.
      c_ImageManager.m_PALETTE = c_ImageManager.m_MD_PALETTE;
      bb_collections.g_DEFAULT_COMPARATOR = new c_DefaultComparator().m_DefaultComparator_new();
      c_ImageManager.m_imagePool = new c_ImagePool().m_ImagePool_new();
      // The two background colours follow the same light and dark split as the palettes.
      c_ImageManager.m_COLOR_MD_BG = new int[]{202, 209, 94};
      c_ImageManager.m_COLOR_N_BG = new int[]{65, 71, 75};
      c_UIGraphics.m_SAFE_MARGINS = bb_std_lang.emptyFloatArray;
      // One flag per language slot, all 1, in the m_langKey order.
      c_Data.m_langActive = new int[]{1, 1, 1, 1, 1, 1, 1};
      // Language names, each written in its own language, used as display labels and indexed like
      // every other per-language table.
      c_TextManager.m_language = new String[]{"English", "Français", "Русский", "Español", "Português", "Deutsch", "Italiano"};
      c_ImageManager.m_COLOR_MISHA = new int[]{99, 107, 112};
      c_ImageManager.m_COLOR_WHITE = new int[]{255, 255, 255};
      // Fonts start null here, as in the field declarations.
      g_smallFont = null;
      g_boldFont = null;
      g_mediumFont = null;
      // From here on, each single-level String array holds one label per language index 0 to 6.
      // For example, index 2 gives "ИГРАТЬ".
      c_TextManager.m_play = new String[]{"PLAY", "JOUER", "ИГРАТЬ", "JUGAR", "JOGAR", "SPIEL", "GIOCARE"};
      c_ImageManager.m_COLOR_N_K1 = new int[]{190, 0, 39};
      c_ImageManager.m_COLOR_N_K2 = new int[]{234, 92, 125};
      c_ImageManager.m_COLOR_MD_K4 = new int[]{12, 141, 30};
      c_TextManager.m_reset = new String[]{"RESET", "RESET", "ОЧИСТИТЬ", "RESET", "RESETAR", "ZURÜCKSTELLEN", "RESET"};
      c_ImageManager.m_COLOR_BRIGHTS_RED = new int[]{237, 28, 36};
      c_ImageManager.m_COLOR_GREY_160 = new int[]{160, 160, 160};
      c_ImageManager.m_COLOR_MD_BLUEGREY = new int[]{63, 83, 92};
      c_ImageManager.m_COLOR_GREY_248 = new int[]{248, 248, 248};
      // Some entries contain "\n", so these texts are laid out over two lines in some languages
      // and on one line in others.
      c_TextManager.m_eraseWarning = new String[]{"All progress\nwill be erased!", "Tout progres\nsera effacé!", "Все уровни\nбудут очищены!", "¡Todo progreso sera borrado!", "Todo progresso será apagado!", "Alle Fortschritte werden gelöscht!", "Tutti i livelli saranno azzerati!"};
      c_ImageManager.m_COLOR_GREY_96 = new int[]{96, 96, 96};
      c_ImageManager.m_COLOR_N_RED = new int[]{235, 76, 54};
      c_TextManager.m_cancel = new String[]{"CANCEL", "ANNULER", "ОТМЕНИТЬ", "ANULAR", "CANCELAR", "KÜNDIGEN", "CANCELLARE"};
      c_ImageManager.m_COLOR_N_GREEN = new int[]{1, 191, 157};
      c_ImageManager.m_COLOR_MD_PINK = new int[]{255, 82, 82};
      c_ImageManager.m_COLOR_MD_GREEN = new int[]{0, 200, 83};
      // Seven entries, one per language slot, like the other per-language arrays.
      c_TextManager.m_communityLevelInfo = new String[]{"", "", "", "", "", "", ""};
      c_ImageManager.m_COLOR_N_K3 = new int[]{237, 188, 192};
      c_ImageManager.m_COLOR_MD_K3 = new int[]{228, 121, 1};
      c_TextManager.m_languageLabel = new String[]{"language", "langue", "язык", "lengua", "língua", "Sprache", "lingua"};
      c_ImageManager.m_COLOR_BRIGHTS_YELLOW = new int[]{255, 222, 23};
      c_ImageManager.m_COLOR_N_K4 = new int[]{233, 180, 129};
      // Equal in value to m_COLOR_MD_BG but a separate array, so changing one leaves the other as
      // it is.
      c_ImageManager.m_COLOR_MD_BG2 = new int[]{202, 209, 94};
      c_ImageManager.m_COLOR_MD_K2 = new int[]{227, 154, 1};
      // The purchase manager starts null; only the catalogue arrays that follow are filled here.
      g_purchaseManager = null;
      // This array lines up by index with m_sku, m_skuPrice and each row of m_pbBigText. For
      // example, index 1 pairs 1500 coins, "com.valnomex.famous9.more", "2.99" and "MORE COINS". All
      // four must keep four entries in the same order.
      c_Data.m_skuCoins = new int[]{300, 1500, 3000, 9000};
      // Product ids line up by index with m_skuCoins above, under the rule in the comment above
      // that line.
      c_Data.m_sku = new String[]{"com.valnomex.famous9.some", "com.valnomex.famous9.more", "com.valnomex.famous9.many", "com.valnomex.famous9.fortune"};
      // Second stack NIL slot, reset to null like c_Stack2.m_NIL.
      c_Stack3.m_NIL = null;
      c_ImageManager.m_COLOR_MD_HEADER = new int[]{247, 157, 32};
      c_TextManager.m_chooseLevel = new String[]{"choose level", "choisir niveau", "выбери уровень", "eligir el nivel", "escolher o nível", "Ebene wählen", "scegliere il livello"};
      // 22 rows of numbers written as Strings, not ints, so any numeric use needs parsing. The
      // rows are not sorted; the first row runs 340, 283, 12, 31, so code that uses their order
      // needs them kept exactly as written.
      c_Data.m_words = new String[][]{
              new String[]{
                      "340",
                      "283",
                      "12",
                      "31",
                      "67",
                      "107",
                      "147",
                      "184",
                      "221",
                      "251",
                      "280",
                      "310",
                      "333",
                      "367",
                      "399",
                      "426",
                      "451",
                      "500",
                      "530",
                      "556",
                      "585",
                      "607",
                      "632",
                      "458",
                      "420",
                      "386",
                      "358",
                      "335",
                      "299"
              }, new String[]{
              "9",
              "35",
              "63",
              "82",
              "109",
              "134",
              "152",
              "189",
              "206",
              "238",
              "263",
              "288",
              "305",
              "326",
              "347",
              "374",
              "395",
              "417",
              "444",
              "464",
              "488",
              "510",
              "525",
              "543",
              "563",
              "592",
              "615",
              "627",
              "392"
      }, new String[]{
              "5",
              "21",
              "40",
              "57",
              "78",
              "97",
              "122",
              "139",
              "168",
              "187",
              "204",
              "224",
              "248",
              "266",
              "292",
              "318",
              "342",
              "361",
              "376",
              "396",
              "413",
              "434",
              "461",
              "493",
              "511",
              "524",
              "541",
              "558",
              "582"
      }, new String[]{
              "15",
              "44",
              "64",
              "83",
              "98",
              "127",
              "116",
              "157",
              "174",
              "145",
              "166",
              "195",
              "217",
              "239",
              "255",
              "273",
              "291",
              "309",
              "327",
              "348",
              "365",
              "385",
              "403",
              "427",
              "447",
              "466",
              "494",
              "514",
              "534"
      }, new String[]{
              "6",
              "29",
              "51",
              "70",
              "90",
              "113",
              "137",
              "167",
              "185",
              "219",
              "274",
              "294",
              "312",
              "334",
              "352",
              "380",
              "398",
              "416",
              "432",
              "449",
              "462",
              "490",
              "507",
              "519",
              "540",
              "557",
              "574",
              "586",
              "606"
      }, new String[]{
              "637",
              "623",
              "611",
              "588",
              "46",
              "550",
              "529",
              "512",
              "489",
              "473",
              "455",
              "433",
              "412",
              "388",
              "362",
              "337",
              "302",
              "284",
              "265",
              "246",
              "227",
              "207",
              "186",
              "169",
              "148",
              "126",
              "108",
              "91",
              "69"
      }, new String[]{
              "634",
              "610",
              "593",
              "566",
              "544",
              "513",
              "491",
              "468",
              "438",
              "411",
              "384",
              "360",
              "346",
              "298",
              "282",
              "230",
              "196",
              "583",
              "561",
              "133",
              "123",
              "104",
              "84",
              "61",
              "39",
              "27",
              "7",
              "628",
              "601"
      }, new String[]{
              "4",
              "30",
              "58",
              "75",
              "94",
              "112",
              "121",
              "140",
              "158",
              "183",
              "276",
              "297",
              "349",
              "390",
              "404",
              "425",
              "443",
              "1",
              "13",
              "34",
              "47",
              "59",
              "74",
              "89",
              "102",
              "118",
              "136",
              "150",
              "171"
      }, new String[]{
              "8",
              "20",
              "42",
              "62",
              "96",
              "119",
              "165",
              "197",
              "215",
              "170",
              "14",
              "24",
              "45",
              "55",
              "73",
              "88",
              "106",
              "130",
              "154",
              "175",
              "193",
              "210",
              "228",
              "247",
              "262",
              "279",
              "300",
              "317",
              "336"
      }, new String[]{
              "11",
              "41",
              "76",
              "117",
              "176",
              "203",
              "220",
              "241",
              "256",
              "151",
              "23",
              "52",
              "71",
              "92",
              "111",
              "135",
              "160",
              "188",
              "212",
              "237",
              "258",
              "272",
              "303",
              "322",
              "351",
              "370",
              "389",
              "418",
              "441"
      }, new String[]{
              "497",
              "528",
              "569",
              "2",
              "3",
              "10",
              "16",
              "17",
              "173",
              "19",
              "22",
              "25",
              "26",
              "28",
              "32",
              "33",
              "36",
              "37",
              "38",
              "43",
              "48",
              "49",
              "50",
              "53",
              "54",
              "56",
              "60",
              "65",
              "66"
      }, new String[]{
              "81",
              "114",
              "131",
              "172",
              "229",
              "253",
              "271",
              "295",
              "323",
              "18",
              "93",
              "124",
              "153",
              "180",
              "201",
              "222",
              "236",
              "252",
              "268",
              "301",
              "316",
              "331",
              "353",
              "373",
              "400",
              "414",
              "429",
              "446",
              "79"
      }, new String[]{
              "631",
              "613",
              "589",
              "545",
              "527",
              "505",
              "485",
              "470",
              "450",
              "638",
              "621",
              "602",
              "580",
              "564",
              "533",
              "508",
              "482",
              "629",
              "605",
              "591",
              "568",
              "551",
              "521",
              "472",
              "457",
              "437",
              "408",
              "391",
              "354"
      }, new String[]{
              "86",
              "240",
              "260",
              "281",
              "296",
              "324",
              "345",
              "371",
              "394",
              "68",
              "99",
              "125",
              "155",
              "181",
              "208",
              "339",
              "428",
              "319",
              "471",
              "518",
              "537",
              "559",
              "578",
              "600",
              "622",
              "439",
              "402",
              "375",
              "341"
      }, new String[]{
              "630",
              "612",
              "584",
              "549",
              "531",
              "498",
              "476",
              "435",
              "636",
              "608",
              "576",
              "547",
              "520",
              "495",
              "474",
              "442",
              "213",
              "159",
              "110",
              "72",
              "179",
              "218",
              "261",
              "304",
              "321",
              "356",
              "393",
              "465",
              "603"
      }, new String[]{
              "626",
              "546",
              "506",
              "484",
              "475",
              "453",
              "422",
              "397",
              "635",
              "617",
              "597",
              "575",
              "560",
              "532",
              "502",
              "479",
              "456",
              "436",
              "101",
              "143",
              "161",
              "192",
              "223",
              "244",
              "269",
              "307",
              "332",
              "378",
              "430"
      }, new String[]{
              "625",
              "496",
              "478",
              "454",
              "421",
              "405",
              "377",
              "359",
              "619",
              "598",
              "573",
              "555",
              "526",
              "503",
              "483",
              "445",
              "216",
              "199",
              "467",
              "103",
              "141",
              "178",
              "198",
              "211",
              "242",
              "257",
              "287",
              "311",
              "328"
      }, new String[]{
              "410",
              "366",
              "383",
              "330",
              "372",
              "424",
              "481",
              "289",
              "85",
              "120",
              "156",
              "200",
              "492",
              "523",
              "552",
              "577",
              "609",
              "633",
              "596",
              "562",
              "536",
              "463",
              "401",
              "343",
              "275",
              "243",
              "209",
              "250",
              "164"
      }, new String[]{
              "177",
              "232",
              "267",
              "314",
              "355",
              "382",
              "431",
              "480",
              "501",
              "538",
              "565",
              "595",
              "620",
              "448",
              "128",
              "163",
              "477",
              "515",
              "105",
              "146",
              "191",
              "226",
              "249",
              "306",
              "338",
              "379",
              "452",
              "553",
              "594"
      }, new String[]{
              "542",
              "423",
              "387",
              "363",
              "315",
              "278",
              "254",
              "233",
              "618",
              "587",
              "567",
              "509",
              "142",
              "87",
              "115",
              "499",
              "571",
              "590",
              "624",
              "535",
              "579",
              "460",
              "350",
              "277",
              "231",
              "182",
              "129",
              "205",
              "313"
      }, new String[]{
              "259",
              "290",
              "329",
              "407",
              "285",
              "369",
              "419",
              "264",
              "77",
              "138",
              "486",
              "522",
              "581",
              "95",
              "516",
              "570",
              "504",
              "548",
              "144",
              "190",
              "214",
              "235",
              "308",
              "357",
              "440",
              "554",
              "604",
              "616",
              "344"
      }, new String[]{
              "286",
              "364",
              "415",
              "293",
              "406",
              "325",
              "409",
              "368",
              "80",
              "132",
              "487",
              "517",
              "539",
              "100",
              "572",
              "149",
              "162",
              "194",
              "202",
              "225",
              "234",
              "245",
              "270",
              "320",
              "381",
              "459",
              "469",
              "599",
              "614"
      }
   };
   // Assigned after the large table; nothing between the two depends on it.
   c_ImageManager.m_COLOR_GREY_224 = new int[]{224, 224, 224};
   c_TextManager.m_level = new String[]{"level", "niveau", "уровень", "nivel", "nível", "Ebene", "livello"};
   // Colour indexes for tiles and coin buttons start at 0, the first slot.
   c_Tile.m_colorIndex = 0;
   bb_tweening.g_initialized = false;
   // Allocates 31 empty slots; each stays null until something stores a c_Tweener in it.
   bb_tweening.g_TweenFunc = new c_Tweener[31];
   c_ImageManager.m_COLOR_N_YELLOW = new int[]{243, 197, 0};
   c_ImageManager.m_COLOR_MD_YELLOW = new int[]{255, 214, 0};
   c_ImageManager.m_COLOR_N_BLUEGREY = new int[]{207, 216, 220};
   c_TextManager.m_whatCommon = new String[]{"What is common?", "Ce qui est commun?", "Что общего?", "Lo que es común?", "O que é comum?", "Was ist üblich?", "Che cosa è comune?"};
   c_ImageManager.m_COLOR_GREY_128 = new int[]{128, 128, 128};
   c_ImageManager.m_COLOR_GREY_192 = new int[]{192, 192, 192};
   c_TextManager.m_nextLevelUnlocked = new String[]{"next level is unlocked", "le prochain niveau est maintenant débarré", "следующий уровень теперь открыт", "el próximo nivel ya está disponible", "próximo nível está desbloqueado", "nächste Stufe ist nun freigeschaltet", "Il livello successivo è ora sbloccato"};
   c_TextManager.m_famousQuotes = new String[]{"Famous quotes", "Citations Célèbres", "Известные цитаты", "Frases celebres", "Citações famosas", "Berühmte Zitate", "Citazioni famose"};
   c_ImageManager.m_COLOR_GREY_64 = new int[]{64, 64, 64};
   c_TextManager.m_help = new String[]{"HELP", "AIDE", "ПОДСКАЗКА", "AYUDA", "AJUDA", "HILFE", "ASSISTENZA"};
   c_ImageManager.m_COLOR_YELLOW = new int[]{255, 255, 0};
   // Indexed [language][button], three buttons per language. The first two labels are the same
   // word in every language, so the matching m_hbSmallText entry is what tells them apart: English
   // column 0 is "REVEAL"/"two letters" and column 2 is "SHUFFLE"/"all squares".
   c_TextManager.m_hbBigText = new String[][]{new String[]{"REVEAL", "REVEAL", "SHUFFLE"}, new String[]{"DÉVOILER", "DÉVOILER", "MÉLANGER"}, new String[]{"ПОКАЗАТЬ", "ПОКАЗАТЬ", "ПЕРЕТАСОВАТЬ"}, new String[]{"REVELAR", "REVELAR", "MEZCLAR"}, new String[]{"MOSTRAR", "MOSTRAR", "MISTURAR"}, new String[]{"ZEIGEN", "ZEIGEN", "MISCHEN"}, new String[]{"RIVELARE", "RIVELARE", "MESCOLARE"}};
   // Same 7×3 shape and column order as m_hbBigText.
   c_TextManager.m_hbSmallText = new String[][]{new String[]{"two letters", "one word", "all squares"}, new String[]{"deux lettres", "un mot", "toutes les tuiles"}, new String[]{"две буквы", "одно слово", "все клетки"}, new String[]{"dos letras", "una palabra", "todo cuadrado"}, new String[]{"duas letras", "uma palavra", "tudo quadrado"}, new String[]{"zwei Buchstaben", "ein Wort", "alle Quadrate"}, new String[]{"due lettere", "una parola", "tutti i quadrati"}};
   c_MenuButtonWithCoins.m_bgColorIndex = 0;
   c_TextManager.m_free = new String[]{"free", "gratuit", "даром", "gratuito", "grátis", "kostenlos", "gratis"};
   c_TextManager.m_get = new String[]{"get", "demander", "добавить", "pedir", "adquira", "erhalten", "acquisire"};
   c_TextManager.m_getCoins = new String[]{"GET COINS", "COMMANDER", "ЕЩЕ МОНЕТ", "PEDIR MONEDAS", "ADQUIRIR CRÉDITOS", "MÜNZEN HOLEN", "RICEVERE MONETE"};
   // Price strings, not numbers, four entries matching the sku order described above m_skuCoins.
   c_Data.m_skuPrice = new String[]{"0.99", "2.99", "4.99", "9.99"};
   // Indexed [language][product], four products per language, in the same order as m_sku. For
   // example, [1][2] is "OR" for the 3000-coin pack.
   c_TextManager.m_pbBigText = new String[][]{new String[]{"SOME COINS", "MORE COINS", "MANY COINS", "FORTUNE"}, new String[]{"BRONZE", "ARGENT", "OR", "FORTUNE"}, new String[]{"НЕМНОГО", "БОЛЬШЕ", "МНОГО", "СО ВКУСОМ"}, new String[]{"UNAS MONEDAS", "MÁS MONEDAS", "MUCHAS MONEDAS", "FORTUNA"}, new String[]{"BRONZE", "PRATA", "OURO", "SORTE"}, new String[]{"EINIGE MÜNZEN", "MEHR MÜNZEN", "VIELE MÜNZEN", "VERMÖGEN"}, new String[]{"BRONZO", "ARGENTO", "ORO", "FORTUNA"}};
   // One word per language, shown before a price from m_skuPrice.
   c_TextManager.m_pbPricePrefix = new String[]{"for", "pour", "за", "por", "por", "für", "per"};
   c_TextManager.m_solved = new String[]{"solved", "mot", "найдено", "resuelto", "resolvido", "gelöst", "risolto"};
   c_TextManager.m_of = new String[]{"of", "de", "из", "de", "de", "von", "di"};
   // Sixteen costs rising by 10 from 60 to 210, so valid indexes are 0 to 15 and anything higher
   // throws ArrayIndexOutOfBoundsException.
   c_Data.m_letterCost = new int[]{60, 70, 80, 90, 100, 110, 120, 130, 140, 150, 160, 170, 180, 190, 200, 210};
   // Each entry is three times the m_letterCost entry at the same index: index 0 gives 180 against
   // 60, and index 15 gives 630 against 210.
   c_Data.m_highlightCost = new int[]{180, 210, 240, 270, 300, 330, 360, 390, 420, 450, 480, 510, 540, 570, 600, 630};
   c_TextManager.m_rules = new String[]{"RULES", "RÈGLEMENTS", "ПРАВИЛА", "REGLAS", "REGRAS", "REGELN", "REGOLAMENTO"};
   // Long help texts with blank lines written as "\n\n", one per language.
   c_TextManager.m_helpText = new String[]{"Find all words using photos or text as hints.\n\nTap a photo to zoom in for a closer look.", "Trouver tous les mots en utilisant les photos ou les textes comme indices.\n\nAppuyez sur la photo pour la voir de plus près.", "Найди все слова используя фотографии или текст для подсказки.\n\nНажми на любое фото, чтобы его увеличить.", "Trate de encontrar todas las palabras. Utilice fotos o texto como pistas.\n\nToque en cualquier fotografía para verla más grande.", "Tente encontrar todas as palavras. Use fotos ou texto como pistas.\n\nToque na foto para vê-lo mais de perto.", "Versuchen Sie, alle Wörter zu finden. Verwenden Sie diese Bilder oder Text als Hinweise.\n\nTippen Sie auf ein Foto, um es zu vergrößern.", "Trova tutte le parole. Usare le foto o testo come indizi.\n\nToccare una foto per ingrandirla."};
   c_TextManager.m_ok = new String[]{"ok", "ok", "ок", "ok", "ok", "ok", "ok"};
   // Rows have different lengths: English, French, Russian and Italian have 4 phrases, while
   // Spanish, Portuguese and German have 5. A pick from a row must be bounded by that row's own
   // length, because index 4 throws for the four-phrase languages.
   c_TextManager.m_bravoText = new String[][]{new String[]{"Excellent!", "Perfect!", "Well done!", "Good job!"}, new String[]{"Excellent!", "Parfait!", "Félicitation!", "Bravo!"}, new String[]{"Отлично!", "Замечательно!", "Успех!", "Браво!"}, new String[]{"¡Excelente!", "¡Correcto!", "¡Perfecto!", "¡Muy bien!", "¡Qué bien!"}, new String[]{"Excelente!", "Correto!", "Perfeito!", "Muito bem!", "Bravo!"}, new String[]{"Ausgezeichnet!", "Richtig!", "Perfekt!", "Gut gemacht!", "Good job!"}, new String[]{"Eccellente!", "Perfetto!", "Congratulazione!", "Brava!"}};
   c_TextManager.m_nxt = new String[]{"NEXT", "SUIVANT", "ДАЛЬШЕ", "SIGUIENTE", "PRÓXIMO", "NÄCHSTE", "CONTINUARE"};
   c_ImageManager.m_COLOR_BLACK = new int[]{0, 0, 0};
   c_TextManager.m_communityLevelInstructions = new String[]{"", "", "", "", "", "", ""};
   c_TextManager.m_bonus = new String[]{"BONUS", "BONUS", "ПРИЗ", "BONUS", "BONUS", "BONUS", "BONUS"};
   c_TextManager.m_coins = new String[]{"coins", "pièces", "монет", "monedas", "créditos", "Münzen", "monete"};
   c_TextManager.m_install = new String[]{"INSTALL", "INSTALLEZ", "УСТАНОВИТЬ", "INSTALAR", "INSTALAR", "INSTALLIEREN", "INSTALLARE"};
   c_TextManager.m_remind = new String[]{"remind me later", "le rappeler plus tard", "напомни позже", "recordarlo más tarde", "lembrar depois", "erinnern Sie mich später", "ricorda in seguito"};
   // Index 7's prefix is the same text as the non-review hyphen form built in
   // g_makeWindowsStoreUrl. Indexes 1 and 3 share one prefix.
   g_marketUriBase = new String[]{"", "market://details?id=", "amzn://apps/android?p=", "market://details?id=", "itms-apps://itunes.apple.com/app/id", "com.bn.sdk.shop.details", "", "zune:navigate?appId="};
   // Only indexes 1 to 3 carry the package name; the others are empty strings, so those prefixes
   // have no package name stored here to go with them.
   g_packageId = new String[]{"", "com.valnomex.famous9", "com.valnomex.famous9", "com.valnomex.famous9", "", "", "", ""};
   // The start texts end with no full stop, and each tail in the next two arrays begins with its
   // own separator: a newline, a space or ".\n". A start text followed by one tail therefore reads
   // as a single sentence in either the coins form or the free form.
   c_TextManager.m_rateInvitationStart = new String[]{"If you like this game,\nplease rate it", "Si vous aimez ce jeu,\ns.v.p. donnez-nous votre opinion", "Если игра понравилась, напиши отзыв", "Si les gusta este juego, por favor, denos su opinión", "Se você curte esse jogo, por favor avalie", "Wenn Ihnen dieses Spiel spass macht, bewerten Sie es", "Se ti piace questo gioco,\nper favore dacci il tuo commento"};
   c_TextManager.m_rateInvitationWithCoins = new String[]{"\nand receive\nextra 100 coins.", 
           "\net recevez\n100 pièces de plus.", " и получи 100 монет!", " y reciben 100 monedas suplementarias.", " e receba 100 créditos extras.", " und erhalten Sie 100 extra Münzen.", " e ricevere un extra di 100 monete."};
   // The free tail opens with the full stop that the start text leaves off.
   c_TextManager.m_rateInvitationFree = new String[]{".\nYour opinion matters!", ".\nVotre opinion est important!", ".\nТвое мнение очень важно!", ".\n¡Su opinión es muy importante!", ".\nSua opinião é importante!", ".\nIhre Meinung ist uns wichtig!", ".\nLa tua opinione è importante!"};
   c_TextManager.m_rate = new String[]{"RATE", "CRITIQUER", "ОТЗЫВ", "CRITICAR", "AVALIAR", "BEWERTEN", "CRITICARE"};
   c_TextManager.m_close = new String[]{"CLOSE", "FERMER", "ЗАКРЫТЬ", "CERRAR", "ENCERRAR", "SCHLIESSEN", "TERMINARE"};
   c_TextManager.m_success = new String[]{"SUCCESS", "SUCCÈS", "УСПЕШНО", "ÉXITO", "PARABÉNS", "ERFOLG", "SUCCESSO"};
   // Indexed [language][outcome], five outcomes per language in one fixed order: thanks,
   // cancelled, service unavailable, purchases disabled, request error.
   c_TextManager.m_iapMsg = new String[][]{new String[]{"Thank you for your purchase", "Purchase is cancelled", "Service is unavailable", "In-app purchases are disabled", "Purchase request error"}, new String[]{"Merci pour votre achat", "Votre achat est annulé", "Service non disponible", "Les achats internes sont hors service", "Demande d'achat erreur"}, new String[]{"Спасибо за покупку", "Покупка отменена", "Сервис недоступен", "Магазин недоступен", "Ошибка при запросе"}, new String[]{"Gracias por su compra", "Compra anulada", "El servicio no está disponible", "Las compras están fuera de servicio", "Error en el pedido"}, new String[]{"Obrigado pela compra", "Sua compra foi cancelada", "Serviço está indisponível", "Compras internas estão desativadas", "Erro no processamento da compra"}, new String[]{"Vielen Dank für Ihren Kauf", "Kauf ist abgebrochen", "Dienst ist nicht verfügbar", "In-app-Kauf nicht aktiviert", "Kaufanfrage Fehler"}, new String[]{"Grazie per il vostro acquisto", "Il tuo acquisto viene annullato", "Servizio non disponibile", "Acquisti interni sono spenti", "Errore di richiesta di acquisto"}};
   c_TextManager.m_cancelled = new String[]{"CANCELLED", "ANNULER", "ОТМЕНА", "ANULAR", "CANCELADO", "STORNIERT", "ANNULLATO"};
   c_TextManager.m_error = new String[]{"ERROR", "ERREUR", "ОШИБКА", "ERROR", "ERRO", "FEHLER", "ERRORE"};
   // Three easing parameters, set after the function table is allocated and left as float
   // literals.
   bb_tweening.g_Bounce = 1.70158f;
   bb_tweening.g_Power = 1.0f;
   bb_tweening.g_Amplitude = 1.0f;
   // Sixteen entries, the same length as m_letterCost and m_highlightCost, never decreasing from 3
   // to 7. Index 0 gives 3 and index 15 gives 7.
   c_Data.m_points = new int[]{3, 4, 4, 5, 5, 5, 6, 6, 6, 6, 7, 7, 7, 7, 7, 7};
   // Two values, 3 then 2, so only indexes 0 and 1 exist.
   c_Data.m_UNLOCK_THRESHOLD = new int[]{3, 2};
   // Set last in bbInit, together with the countdown on the next line.
   g_networkAdFrequency = 20;
   // The countdown starts at 2, well below the frequency of 20 set on the line above.
   g_networkAdCountDown = 2;
   // bbInit has only this return, so it always gives 0.
   return 0;
   }
}
