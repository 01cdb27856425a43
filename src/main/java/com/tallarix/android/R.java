package com.tallarix.android;

/**
 * Klasa za strukture projekta, drawable, layout, text
 *
 */
public final class R {
    public static final class attr {
        public static final int appback=0x7f010003;
        public static final int appbackfrom=0x7f01000d;
        public static final int appbackto=0x7f01000e;
        public static final int apptext=0x7f010004;
        public static final int apptext2=0x7f010005;
        public static final int buttonbackground=0x7f010013;
        public static final int buttonbackground2=0x7f010014;
        public static final int buttonsystembackground=0x7f010015;
        public static final int buttontext=0x7f01000b;
        public static final int descriptortext=0x7f010008;
        public static final int descriptortext1=0x7f010006;
        public static final int descriptortext2=0x7f010007;
        public static final int edittextbackcolor=0x7f010017;
        public static final int edittextbackground=0x7f01001b;
        public static final int edittextcolor=0x7f01001d;
        public static final int edittextcolorselector=0x7f01001c;
        public static final int headerdescr=0x7f010011;
        public static final int headertext=0x7f010010;
        public static final int heading1=0x7f010012;
        public static final int heading2=0x7f010002;
        public static final int incrbutton=0x7f01000f;
        public static final int itemstableback=0x7f01000c;
        public static final int linedividerbackcolor=0x7f010018;
        public static final int linedividersmallbackcolor=0x7f010019;
        public static final int linedividersmallfooterbackcolor=0x7f01001a;
        public static final int multiplyspinnercolor=0x7f01001f;
        public static final int pageMargin=0x7f010000;
        public static final int svbackground=0x7f010016;
        public static final int tintDatePicker=0x7f010001;
        public static final int toolbarbackcolor=0x7f01001e;
        public static final int valueback=0x7f010009;
        public static final int valuetext=0x7f01000a;
    }
    public static final class color {
        public static final int lineStartColorTheme1=0x7f070014;       
        public static final int lineCenterColorTheme1=0x7f070015;       
        public static final int lineEndColorTheme1=0x7f070016;
        public static final int textfield2strokeTheme1=0x7f070010;
        public static final int textfield3strokeTheme1=0x7f070013;
        public static final int textfieldbackground1startTheme1=0x7f07000b;
        public static final int textfieldbackground1endTheme1=0x7f07000c;
        public static final int textfieldbackground2startTheme1=0x7f07000e;
        public static final int textfieldbackground2endTheme1=0x7f07000f;
        public static final int textfield1strokeTheme1=0x7f07000d;      
        public static final int textfieldbackground3startTheme1=0x7f070011;
        public static final int textfieldbackground3endTheme1=0x7f070012;    
        public static final int button1strokeTheme1=0x7f070002; 
        public static final int buttonbackground1startTheme1=0x7f070006;
        public static final int buttonbackground1endTheme1=0x7f070005;   
        public static final int button2strokeTheme1=0x7f070003;
        public static final int buttonbackground2startTheme1=0x7f070008;
        public static final int buttonbackground2endTheme1=0x7f070007;     
        public static final int button3strokeTheme1=0x7f070004; 
        public static final int buttonbackground3startTheme1=0x7f07000a;
        public static final int buttonbackground3endTheme1=0x7f070009;   
        public static final int appbackfromTheme1=0x7f070000;
        public static final int appbacktoTheme1=0x7f070001;       
        
        public static final int lineStartColorTheme2=0x7f07002b;
        public static final int lineCenterColorTheme2=0x7f07002c;
        public static final int lineEndColorTheme2=0x7f07002d;        
        public static final int textfield2strokeTheme2=0x7f070027;
        public static final int textfield3strokeTheme2=0x7f07002a;
        public static final int textfieldbackground1startTheme2=0x7f070022;
        public static final int textfieldbackground1endTheme2=0x7f070023;
        public static final int textfieldbackground2startTheme2=0x7f070025;
        public static final int textfieldbackground2endTheme2=0x7f070026;
        public static final int textfield1strokeTheme2=0x7f070024;      
        public static final int textfieldbackground3startTheme2=0x7f070028;
        public static final int textfieldbackground3endTheme2=0x7f070029;
        public static final int button1strokeTheme2=0x7f070019; 
        public static final int buttonbackground1startTheme2=0x7f07001d;
        public static final int buttonbackground1endTheme2=0x7f07001c;
        public static final int button2strokeTheme2=0x7f07001a;
        public static final int buttonbackground2startTheme2=0x7f07001f;
        public static final int buttonbackground2endTheme2=0x7f07001e;
        public static final int button3strokeTheme2=0x7f07001b;         
        public static final int buttonbackground3startTheme2=0x7f070021;
        public static final int buttonbackground3endTheme2=0x7f070020;
        public static final int appbackfromTheme2=0x7f070017;
        public static final int appbacktoTheme2=0x7f070018;        
        
        public static final int lineStartColorTheme3=0x7f070042;
        public static final int lineCenterColorTheme3=0x7f070043;
        public static final int lineEndColorTheme3=0x7f070044;        
        public static final int textfield2strokeTheme3=0x7f07003e;
        public static final int textfield3strokeTheme3=0x7f070041;
        public static final int textfieldbackground1startTheme3=0x7f070039;
        public static final int textfieldbackground1endTheme3=0x7f07003a;
        public static final int textfieldbackground2startTheme3=0x7f07003c;
        public static final int textfieldbackground2endTheme3=0x7f07003d;
        public static final int textfield1strokeTheme3=0x7f07003b;
        public static final int textfieldbackground3startTheme3=0x7f07003f;
        public static final int textfieldbackground3endTheme3=0x7f070040;
        public static final int button1strokeTheme3=0x7f070030;
        public static final int buttonbackground1startTheme3=0x7f070034;
        public static final int buttonbackground1endTheme3=0x7f070033;          
        public static final int button2strokeTheme3=0x7f070031; 
        public static final int buttonbackground2startTheme3=0x7f070036;
        public static final int buttonbackground2endTheme3=0x7f070035;
        public static final int button3strokeTheme3=0x7f070032;   
        public static final int buttonbackground3startTheme3=0x7f070038;
        public static final int buttonbackground3endTheme3=0x7f070037;
        public static final int appbackfromTheme3=0x7f07002e;
        public static final int appbacktoTheme3=0x7f07002f;       
        
        public static final int lineStartColorTheme4=0x7f070059;
        public static final int lineCenterColorTheme4=0x7f07005a;
        public static final int lineEndColorTheme4=0x7f07005b;        
        public static final int textfield2strokeTheme4=0x7f070055;
        public static final int textfield3strokeTheme4=0x7f070058;
        public static final int textfieldbackground1startTheme4=0x7f070050;
        public static final int textfieldbackground1endTheme4=0x7f070051;
        public static final int textfieldbackground2startTheme4=0x7f070053;
        public static final int textfieldbackground2endTheme4=0x7f070054;
        public static final int textfield1strokeTheme4=0x7f070052;
        public static final int textfieldbackground3startTheme4=0x7f070056;
        public static final int textfieldbackground3endTheme4=0x7f070057;
        public static final int button1strokeTheme4=0x7f070047; 
        public static final int buttonbackground1startTheme4=0x7f07004b;
        public static final int buttonbackground1endTheme4=0x7f07004a;          
        public static final int button2strokeTheme4=0x7f070048; 
        public static final int buttonbackground2startTheme4=0x7f07004d;
        public static final int buttonbackground2endTheme4=0x7f07004c;
        public static final int button3strokeTheme4=0x7f070049; 
        public static final int buttonbackground3startTheme4=0x7f07004f;
        public static final int buttonbackground3endTheme4=0x7f07004e;
        public static final int appbackfromTheme4=0x7f070045;
        public static final int appbacktoTheme4=0x7f070046;        
        
        //warning_theme
        public static final int lineStartColorThemeWarning=0x7f070070;
        public static final int lineCenterColorThemeWarning=0x7f070071;
        public static final int lineEndColorThemeWarning=0x7f070072;        
        public static final int textfield2strokeThemeWarning=0x7f07006c;
        public static final int textfield3strokeThemeWarning=0x7f07006f;
        public static final int textfieldbackground1startThemeWarning=0x7f070067;
        public static final int textfieldbackground1endThemeWarning=0x7f070068;
        public static final int textfieldbackground2startThemeWarning=0x7f07006a;
        public static final int textfieldbackground2endThemeWarning=0x7f07006b;
        public static final int textfield1strokeThemeWarning=0x7f070069;
        public static final int textfieldbackground3startThemeWarning=0x7f07006d;
        public static final int textfieldbackground3endThemeWarning=0x7f07006e;
        public static final int button1strokeThemeWarning=0x7f07005e; 
        public static final int buttonbackground1startThemeWarning=0x7f070062;
        public static final int buttonbackground1endThemeWarning=0x7f070061;          
        public static final int button2strokeThemeWarning=0x7f07005f; 
        public static final int buttonbackground2startThemeWarning=0x7f070064;
        public static final int buttonbackground2endThemeWarning=0x7f070063;
        public static final int button3strokeThemeWarning=0x7f070060; 
        public static final int buttonbackground3startThemeWarning=0x7f070066;
        public static final int buttonbackground3endThemeWarning=0x7f070065;
        public static final int appbackfromThemeWarning=0x7f07005c;
        public static final int appbacktoThemeWarning=0x7f07005d;
        
        //blue_tint
        public static final int blue_tint=0x7f070074;
        public static final int red_tint=0x7f070073; 
        public static final int yellow_tint=0x7f070075; 
        public static final int purple_tint=0x7f070076;
        public static final int orange_tint=0x7f070077;   
        public static final int magenta_tint=0x7f070078;    
        public static final int transparent=0x7f070079;
        
        public static final int incr_edittext_t1=0x7f07007a;
        public static final int incr_edittext_t2=0x7f07007b;
        public static final int incr_edittext_t3=0x7f07007c;
        public static final int incr_edittext_t4=0x7f07007d;
        public static final int incr_edittext_tw=0x7f07007e;

    }
    public static final class drawable {
        public static final int ic_launcher=0x7f02000b;
        public static final int facebook=0x7f02000a;
        public static final int ic_menu_refresh=0x7f02000e;
        public static final int ic_menu_back=0x7f02000c;
        public static final int ic_menu_forward=0x7f02000d;
        public static final int androidold_gpsgcompassarrow=0x7f020001;
        public static final int androidold_gpsgcompassbase=0x7f020002;
        
        public static final int tasternormal=0x7f020049;
        public static final int tasterpressed=0x7f02004a;
        public static final int tasterhover=0x7f020048;
        
        public static final int everbadge=0x7f020009;
        public static final int leadbolt=0x7f020035;
        public static final int appbrain=0x7f020003;
        
        public static final int apponplay=0x7f020004;
        
        public static final int star1=0x7f020043;
        public static final int star2=0x7f020044;
        public static final int star3=0x7f020045;
        public static final int star4=0x7f020046;
        public static final int star5=0x7f020047;
        
        public static final int shareapp=0x7f020041;
        public static final int pregled=0x7f02003f;
        
        public static final int icon=0x7f02000f;       
        public static final int noimage=0x7f020036;
        
        public static final int zapamti=0x7f020067;
        public static final int ocisti=0x7f020037;
        public static final int izmena=0x7f020033;
        public static final int akcije=0x7f020000;
        public static final int josakcija=0x7f020034;
        public static final int defaultaction=0x7f020005;
        public static final int defaultfilter=0x7f020006;
        
        public static final int defaulticon=0x7f020007;
        public static final int defaultphonebutton=0x7f020008;
        
        public static final int podesavanjasmall=0x7f020038;
        public static final int sinhrosmall=0x7f020042;
        
        public static final int progress_medium=0x7f020040;        
        
        public static final int incr_line_t1=0x7f02002e;
        public static final int incr_line_t2=0x7f02002f;
        public static final int incr_line_t3=0x7f020030;
        public static final int incr_line_t4=0x7f020031;
        public static final int incr_line_tw=0x7f020032;
        
        public static final int tallarix_btn_check=0x7f02004b;
        public static final int tallarix_btn_check_off=0x7f02004d;
        public static final int tallarix_btn_check_off_selected=0x7f020051;
        public static final int tallarix_btn_check_off_pressed=0x7f020050;
        public static final int tallarix_btn_check_off_disable_focused=0x7f02004f;
        public static final int tallarix_btn_check_off_disable=0x7f02004e;
        public static final int tallarix_btn_check_on=0x7f020052;
        public static final int tallarix_btn_check_on_selected=0x7f020056;
        public static final int tallarix_btn_check_on_pressed=0x7f020055;
        public static final int tallarix_btn_check_on_disable_focused=0x7f020054;
        public static final int tallarix_btn_check_on_disable=0x7f020053;
        public static final int tallarix_btn_check_label_background=0x7f02004c;
        
        public static final int tallarix_btn_radio_off=0x7f02005e;
        public static final int tallarix_btn_radio_off_selected=0x7f020060;
        public static final int tallarix_btn_radio_off_pressed=0x7f02005f;
        public static final int tallarix_btn_radio_on=0x7f020061;
        public static final int tallarix_btn_radio_on_selected=0x7f020063;
        public static final int tallarix_btn_radio_on_pressed=0x7f020062;
        public static final int tallarix_btn_radio=0x7f02005c;
        public static final int tallarix_btn_radio_label_background=0x7f02005d;
        
        public static final int tallarix_dropdown=0x7f020066;
        public static final int tallarix_btn_dropdown_normal=0x7f020059;
        public static final int tallarix_btn_dropdown_pressed=0x7f02005a;
        public static final int tallarix_btn_dropdown_selected=0x7f02005b;
        public static final int tallarix_btn_dropdown_disabled=0x7f020057;
        public static final int tallarix_btn_dropdown_disabled_focused=0x7f020058;
        
        public static final int tallarix_button_dropdown=0x7f020065;
        public static final int tallarix_button=0x7f020064;
        
        //DIALOGI
        
        public static final int popup_full_bright=0x7f02003d;
        public static final int popup_center_medium=0x7f02003c;
        public static final int popup_bottom_medium=0x7f02003a;
        public static final int popup_top_bright=0x7f02003e;
        public static final int popup_bottom_bright=0x7f020039;
        public static final int popup_center_bright=0x7f02003b;
        
        public static final int incr_back_t1=0x7f020010;
        public static final int incr_back_t2=0x7f020011;
        public static final int incr_back_t3=0x7f020012;
        public static final int incr_back_t4=0x7f020013;
        public static final int incr_back_tw=0x7f020014;
        
        public static final int incr_backitems_t1=0x7f020015;
        public static final int incr_backitems_t2=0x7f020016;
        public static final int incr_backitems_t3=0x7f020017;
        public static final int incr_backitems_t4=0x7f020018;
        public static final int incr_backitems_tw=0x7f020019;
        
        public static final int incr_backsearch_t1=0x7f02001a;
        public static final int incr_backsearch_t2=0x7f02001b;
        public static final int incr_backsearch_t3=0x7f02001c;
        public static final int incr_backsearch_t4=0x7f02001d;
        public static final int incr_backsearch_tw=0x7f02001e;
        
        public static final int incr_button_t1=0x7f02001f;
        public static final int incr_button_t2=0x7f020021;
        public static final int incr_button_t3=0x7f020023;
        public static final int incr_button_t4=0x7f020025;
        public static final int incr_button_tw=0x7f020027;
        
        public static final int incr_button_t1_system=0x7f020020;
        public static final int incr_button_t2_system=0x7f020022;
        public static final int incr_button_t3_system=0x7f020024;
        public static final int incr_button_t4_system=0x7f020026;        
        public static final int incr_button_tw_system=0x7f020028;
        
        public static final int incr_edittext_t1=0x7f020029;
        public static final int incr_edittext_t2=0x7f02002a;
        public static final int incr_edittext_t3=0x7f02002b;
        public static final int incr_edittext_t4=0x7f02002c;
        public static final int incr_edittext_tw=0x7f02002d;
        
    }
    public static final class id {
        public static final int ButtonAppbrainApps=0x7f08001c;
        public static final int ButtonCamerasGroupId=0x7f08005f;
        public static final int ButtonCamerasListId=0x7f080060;
        public static final int ButtonCancelSearchFilter=0x7f08005a;
        public static final int ButtonDocumentActions=0x7f08007a;
        public static final int ButtonDocumentActionsInToolbar=0x7f080062;
        public static final int ButtonDocumentFavoriteAll=0x7f080063;
        public static final int ButtonDocumentFavoriteAllShow=0x7f080061;
        public static final int ButtonDocumentSave=0x7f080078;
        public static final int ButtonDocumentShare=0x7f080064;
        public static final int ButtonDocumentShow=0x7f080079;
        public static final int ButtonEverbadgeApps=0x7f08001e;
        public static final int ButtonLeadboltApps=0x7f08001d;
        public static final int ButtonMainFacebook=0x7f08004e;
        public static final int ButtonMainMarket=0x7f08004c;
        public static final int ButtonMainShare=0x7f08004d;
        public static final int ButtonPromoSvetAndroida=0x7f080054;
        public static final int ButtonPromoSvetInfo=0x7f080053;
        public static final int ButtonPromoViPutnik=0x7f080052;
        public static final int ButtonSettingsCancel=0x7f0800a8;
        public static final int ButtonSettingsSave=0x7f0800a7;
        public static final int CheckBoxSettingsAllUsers=0x7f0800a1;
        public static final int CheckBoxSettingsChangePassword=0x7f0800a5;
        public static final int CheckBoxSettingsCryptPassword=0x7f0800a4;
        public static final int CheckBoxSettingsRememberPassword=0x7f0800a3;
        public static final int CheckBoxSettingsRememberUsername=0x7f0800a2;
        public static final int EditTextSearchFilter=0x7f080059;
        public static final int EditTextSettingsUrl=0x7f080099;
        public static final int EditTextSettingsUrl2=0x7f08009b;
        public static final int EditTextSettingsUser=0x7f08009d;
        public static final int FLItems=0x7f08002f;
        public static final int FLSeparator1=0x7f08007e;
        public static final int LLDocumentContent=0x7f08006f;
        public static final int LLFooter=0x7f08007b;
        public static final int LLFooterPromo=0x7f08007c;
        public static final int LLLoginComp=0x7f080088;
        public static final int LLLoginCompOut=0x7f080086;
        public static final int LLLoginCompOut2=0x7f080087;
        public static final int LLPromoFooter=0x7f0800aa;
        public static final int LLSearchToolbarMain=0x7f080081;
        public static final int LLTitle=0x7f080071;
        public static final int LLToolbarFav=0x7f080072;
        public static final int LinearLayoutAd=0x7f080000;
        public static final int LinearLayoutCheckBoxGroup=0x7f0800a0;
        public static final int LinearLayoutColumn1=0x7f080065;
        public static final int LinearLayoutColumn2=0x7f080066;
        public static final int LinearLayoutComponentDocumentField=0x7f080001;
        public static final int LinearLayoutComponentDocumentField1=0x7f080007;
        public static final int LinearLayoutComponentDocumentField10=0x7f080013;
        public static final int LinearLayoutComponentDocumentField11=0x7f080014;
        public static final int LinearLayoutComponentDocumentField12=0x7f08000d;
        public static final int LinearLayoutComponentDocumentField13=0x7f080010;
        public static final int LinearLayoutComponentDocumentField14=0x7f08000c;
        public static final int LinearLayoutComponentDocumentField15=0x7f080018;
        public static final int LinearLayoutComponentDocumentField16=0x7f08001a;
        public static final int LinearLayoutComponentDocumentField17=0x7f080016;
        public static final int LinearLayoutComponentDocumentField18=0x7f080021;
        public static final int LinearLayoutComponentDocumentField19=0x7f080022;
        public static final int LinearLayoutComponentDocumentField2=0x7f080012;
        public static final int LinearLayoutComponentDocumentField20=0x7f080023;
        public static final int LinearLayoutComponentDocumentField3=0x7f080004;
        public static final int LinearLayoutComponentDocumentField4=0x7f080008;
        public static final int LinearLayoutComponentDocumentField5=0x7f080020;
        public static final int LinearLayoutComponentDocumentField6=0x7f080017;
        public static final int LinearLayoutComponentDocumentField7=0x7f08000b;
        public static final int LinearLayoutComponentDocumentField8=0x7f08000f;
        public static final int LinearLayoutComponentDocumentField9=0x7f080019;
        public static final int LinearLayoutComponentDocumentFieldGroup1=0x7f080002;
        public static final int LinearLayoutComponentDocumentFieldGroup2=0x7f080003;
        public static final int LinearLayoutComponentDocumentFieldGroup3=0x7f080006;
        public static final int LinearLayoutComponentDocumentFieldGroup4=0x7f080009;
        public static final int LinearLayoutComponentDocumentFieldGroup4b=0x7f08000e;
        public static final int LinearLayoutComponentDocumentFieldGroup5=0x7f08000a;
        public static final int LinearLayoutComponentDocumentFieldSeparator1=0x7f080005;
        public static final int LinearLayoutComponentDocumentFieldSeparator4=0x7f080011;
        public static final int LinearLayoutComponentDocumentFieldSeparator5=0x7f080015;
        public static final int LinearLayoutComponentDocumentItem=0x7f080035;
        public static final int LinearLayoutComponentDocumentItem1=0x7f08003d;
        public static final int LinearLayoutComponentDocumentItem10=0x7f080040;
        public static final int LinearLayoutComponentDocumentItem11=0x7f080041;
        public static final int LinearLayoutComponentDocumentItem12=0x7f080042;
        public static final int LinearLayoutComponentDocumentItem13=0x7f080043;
        public static final int LinearLayoutComponentDocumentItem14=0x7f080044;
        public static final int LinearLayoutComponentDocumentItem15=0x7f080045;
        public static final int LinearLayoutComponentDocumentItem16=0x7f080046;
        public static final int LinearLayoutComponentDocumentItem17=0x7f080047;
        public static final int LinearLayoutComponentDocumentItem18=0x7f080048;
        public static final int LinearLayoutComponentDocumentItem19=0x7f080049;
        public static final int LinearLayoutComponentDocumentItem2=0x7f08002e;
        public static final int LinearLayoutComponentDocumentItem20=0x7f08004a;
        public static final int LinearLayoutComponentDocumentItem3=0x7f080030;
        public static final int LinearLayoutComponentDocumentItem4=0x7f080033;
        public static final int LinearLayoutComponentDocumentItem5=0x7f080034;
        public static final int LinearLayoutComponentDocumentItem6=0x7f080031;
        public static final int LinearLayoutComponentDocumentItem7=0x7f080032;
        public static final int LinearLayoutComponentDocumentItem8=0x7f08003e;
        public static final int LinearLayoutComponentDocumentItem9=0x7f08003f;
        public static final int LinearLayoutComponentDocumentItemGroup=0x7f080039;
        public static final int LinearLayoutComponentDocumentItemGroup0=0x7f080036;
        public static final int LinearLayoutComponentDocumentItemGroup2=0x7f08003a;
        public static final int LinearLayoutComponentDocumentItemGroup3=0x7f08003c;
        public static final int LinearLayoutComponentDocumentItemSeparator1=0x7f080037;
        public static final int LinearLayoutComponentDocumentItemSeparator3=0x7f080038;
        public static final int LinearLayoutComponentDocumentItemSeparator4=0x7f08003b;
        public static final int LinearLayoutData=0x7f080089;
        public static final int LinearLayoutDocument=0x7f080070;
        public static final int LinearLayoutDocumentAdMob=0x7f08006d;
        public static final int LinearLayoutDocumentData=0x7f080073;
        public static final int LinearLayoutDocumentDataBottom=0x7f080076;
        public static final int LinearLayoutDocumentItemsData=0x7f080074;
        public static final int LinearLayoutDocumentTitleOuter=0x7f08006c;
        public static final int LinearLayoutDocumentsShortcuts=0x7f08005e;
        public static final int LinearLayoutFooter=0x7f080026;
        public static final int LinearLayoutFooterAndPromoMain=0x7f08004f;
        public static final int LinearLayoutFooterMain=0x7f080024;
        public static final int LinearLayoutItemApp=0x7f08002c;
        public static final int LinearLayoutList=0x7f080080;
        public static final int LinearLayoutPromoFooter=0x7f080050;
        public static final int LinearLayoutRoutes=0x7f080068;
        public static final int LinearLayoutRoutesData=0x7f08006a;
        public static final int LinearLayoutSearchToolbar=0x7f080058;
        public static final int LinearLayoutSearchToolbarMain=0x7f080057;
        public static final int LinearLayoutSystem=0x7f080085;
        public static final int LinearLayoutSystemAdMob=0x7f0800a9;
        public static final int LinearLayoutSystemAppsBottom=0x7f08001b;
        public static final int LinearLayoutSystemBottom=0x7f08001f;
        public static final int LinearLayoutSystemMarketBottom=0x7f08004b;
        public static final int LinearLayoutTemplates=0x7f0800a6;
        public static final int LinearLayoutTitle=0x7f080029;
        public static final int LinearLayoutTitleMain=0x7f080028;
        public static final int ListViewDocuments=0x7f080082;
        public static final int LoginButton=0x7f08008e;
        public static final int RadioGroupSettingsLanguage=0x7f08009e;
        public static final int RegisterConfirmButton=0x7f080093;
        public static final int RelativeLayoutItemApp=0x7f08002d;
        public static final int ScrollView01=0x7f080067;
        public static final int ScrollViewDocument=0x7f08006e;
        public static final int ScrollViewSystem=0x7f080084;
        public static final int TRSeparator1=0x7f08007f;
        public static final int TableLayoutDocumentFavoriteAll=0x7f08005c;
        public static final int TableLayoutDocumentItemsReal=0x7f080075;
        public static final int TableLayoutDocumentItemsReal2=0x7f08007d;
        public static final int TableLayoutDocumentSaveCancel=0x7f080077;
        public static final int TableRowDocumentFavoriteAll=0x7f08005d;
        public static final int TextViewEmptyList=0x7f080083;
        public static final int TextViewFooterAndPromoMainAll=0x7f080055;
        public static final int TextViewFooterAndPromoMainNew=0x7f080051;
        public static final int TextViewRoutesTitle=0x7f080069;
        public static final int TextViewTitleImageList=0x7f08002a;
        public static final int TextViewTitleSystem=0x7f08002b;
        public static final int TextViewTitleSystemFooter=0x7f080027;
        public static final int TextViewTitleSystemPromoFooter=0x7f080056;
        public static final int TxtEmail=0x7f080092;
        public static final int TxtLoginEmail=0x7f080091;
        public static final int TxtLoginPassword=0x7f08008c;
        public static final int TxtLoginPasswordConfirm=0x7f08008f;
        public static final int TxtLoginUsername=0x7f08008a;
        public static final int TxtPassword=0x7f08008d;
        public static final int TxtPasswordConfirm=0x7f080090;
        public static final int TxtSettingsLanguage=0x7f08009f;
        public static final int TxtSettingsUrl=0x7f080098;
        public static final int TxtSettingsUrl2=0x7f08009a;
        public static final int TxtSettingsUser=0x7f08009c;
        public static final int TxtUsername=0x7f08008b;
        public static final int close_button=0x7f080096;
        public static final int divider1=0x7f080025;
        public static final int dividerSearch=0x7f08005b;
        public static final int note_label=0x7f080095;
        public static final int note_text=0x7f080097;
        public static final int notificationText=0x7f0800ab;
        public static final int relativeLayoutOuter=0x7f08006b;
        public static final int transparent_panel=0x7f080094;
    }
    public static final class layout {
    	
    	//maincore
    	public static final int maincore=0x7f030025;
        
        public static final int main=0x7f030024;
        
        public static final int layout_map_baloon=0x7f03001e;
        public static final int layout_dialog_list=0x7f030010;
        public static final int layout_loginreg_dialog=0x7f03001d;
        
        //system layout
        public static final int layout_system=0x7f030020;
        public static final int layout_system_with_promo=0x7f030021;
        
        public static final int layout_listof=0x7f030017;
        public static final int layout_listof_spinner=0x7f030018;
        
        public static final int layout_document=0x7f030011;
        public static final int layout_document_backup=0x7f030012;
        public static final int layout_document_backup_test=0x7f030013;
        public static final int layout_document_noscroll=0x7f030015;
        
        public static final int layout_documentlist=0x7f030016;
        
        public static final int layout_login=0x7f030019;
        public static final int layout_login_comp=0x7f03001a;
        public static final int layout_login_dialog=0x7f03001b;
        public static final int layout_loginreg_comp=0x7f03001c;
        public static final int layout_settings=0x7f03001f;
        
        //SYNC
        public static final int layout_systemsync=0x7f030022;
        
        //WEB
        public static final int layout_web=0x7f030023;
        
        //other layout
        public static final int component_header=0x7f030006;
        public static final int component_item_app=0x7f030007;
        public static final int component_item_app_backcopy=0x7f030008;
        public static final int component_appwalls=0x7f030002;
        public static final int component_footer=0x7f030005;
        
        public static final int component_item_news=0x7f03000a;
        
        //marketshare
        public static final int component_marketshare=0x7f03000b;
        
        public static final int component_ad=0x7f030000;
        public static final int component_app=0x7f030001;
        public static final int component_promo_and_footer=0x7f03000c;
        
        public static final int layout_document_content=0x7f030014;
        public static final int component_toolbar=0x7f03000e;
        public static final int component_search=0x7f03000d;
        
        /**
         * Layout, 'component_'
         */
        public static final int component_twocolumns=0x7f03000f;
        public static final int component_fields_example=0x7f030004;
        public static final int component_item_example=0x7f030009;
        
        
        public static final int component_appwallsmarket=0x7f030003;
        
        
        /**
         * Layout, 'vc_'
         */
        public static final int vc_button=0x7f030026;
        public static final int vc_button_field=0x7f030027;
        public static final int vc_button_link_field=0x7f030028;
        public static final int vc_button_plain=0x7f030029;
        public static final int vc_button_shortcut=0x7f03002a;
        public static final int vc_button_sync=0x7f03002b;
        public static final int vc_button_system=0x7f03002c;
        public static final int vc_button_value=0x7f03002d;
        public static final int vc_custom_button_itemaction=0x7f03002e;
        public static final int vc_custom_button_phone=0x7f03002f;
        public static final int vc_custom_classic_spinner_field=0x7f030030;
        public static final int vc_custom_edittext_field=0x7f030031;
        public static final int vc_custom_spinner_field=0x7f030035;
        public static final int vc_edittext=0x7f030036;
        public static final int vc_list=0x7f030037;
        public static final int vc_ll_fielditemgroup=0x7f030038;
        public static final int vc_ll_fieldlabelgroup=0x7f030039;
        public static final int vc_ll_fieldlabelgrouprow=0x7f03003a;
        public static final int vc_ll_fieldrow=0x7f03003b;
        public static final int vc_ll_itembuttonrow=0x7f03003c;
        public static final int vc_ll_listitem=0x7f03003d;
        public static final int vc_radiobutton=0x7f03003e;
        public static final int vc_spinner=0x7f03003f;
        public static final int vc_textview_command=0x7f03004b;
        public static final int vc_textview_emptylist=0x7f03004c;
        public static final int vc_textview_field=0x7f03004d;
        public static final int vc_textview_field_2=0x7f03004e;
        public static final int vc_textview_field_descriptor1=0x7f03004f;
        public static final int vc_textview_field_descriptor2=0x7f030050;
        public static final int vc_textview_fielditem=0x7f030051;
        public static final int vc_textview_fielditem_2=0x7f030052;
        public static final int vc_textview_fielditem_descriptor1=0x7f030053;
        public static final int vc_textview_fielditem_descriptor2=0x7f030054;
        public static final int vc_textview_fieldlabel=0x7f030055;
        public static final int vc_textview_footer=0x7f030056;
        public static final int vc_textview_header_descr=0x7f030057;
        public static final int vc_textview_header_name=0x7f030058;
        public static final int vc_textview_header_text=0x7f030059;
        public static final int vc_textview_itemcount=0x7f03005a;
        public static final int vc_textview_separator=0x7f03005b;
        public static final int vc_textview_value=0x7f03005d;
        public static final int vc_textview_ad=0x7f03004a;
        
        public static final int vc_table_items=0x7f030040;
        public static final int vc_table_system=0x7f030041;
        public static final int vc_table_system_ll=0x7f030042;
        public static final int vc_tablerow_itemsview=0x7f030043;
        public static final int vc_tablerow_system=0x7f030048;
        public static final int vc_tablerow_system_ll=0x7f030049;
        public static final int vc_tablerow_itemsviewpublic=0x7f030044;
        public static final int vc_tablerow_itemsviewpublic_even=0x7f030045;
        public static final int vc_tablerow_itemsviewpublic_odd=0x7f030046;
        public static final int vc_tablerow_itemsviewpublicservice=0x7f030047;
        
        public static final int vc_textview_temp=0x7f03005c;
        
        public static final int vc_custom_ll_itemsedit=0x7f030032;
        public static final int vc_custom_ll_itemsview=0x7f030033;
        public static final int vc_custom_ll_itemsviewborder=0x7f030034;
    }
    public static final class string {

        public static final int app_name=0x7f050000;
        public static final int hello=0x7f050001;
        
    }
    public static final class raw {   
    
    	 public static final int mraid=0x7f040000;
    
    }
    public static final class style 
    {
    	/** 
         * Application themes
         */ 
        public static final int Theme1=0x7f060065; 
        public static final int Theme2= 0x7f060068; 
        public static final int Theme3= 0x7f060067; 
        public static final int Theme4= 0x7f060066; 
        public static final int ThemeWarning= 0x7f060069; 
        
        public static final int AppTheme=0x7f060000; 
        public static final int ListViewTheme=0x7f060002;
        
        public static final int TallarixDialogWithoutTitle = 0x7f060001;
        public static final int AlertDialog=0x7f060010;
               
        public static final int dividerTheme=0x7f060003;
        public static final int dividerFooterTheme=0x7f060004;
        public static final int headercommonTheme=0x7f060005;
        public static final int headertextTheme=0x7f060007;
        public static final int headertext2Theme=0x7f060008;
        public static final int headernameTheme=0x7f060009;
        public static final int headerdescrTheme=0x7f06000a;
        public static final int headerDialogListTheme=0x7f06004e;
        public static final int commandtextTheme=0x7f060006;
        public static final int buttonPlainTheme=0x7f06004f;
        public static final int buttonTheme=0x7f060050;
        public static final int buttonFieldTheme=0x7f060051;
        public static final int buttonNavigationToolbarTheme=0x7f060052;
        public static final int buttonValueTheme=0x7f060053;
        public static final int buttonToolbarTheme=0x7f060054;
        public static final int buttonWidgetTheme=0x7f060055;
        public static final int buttonSyncTheme=0x7f060056;
        public static final int buttonLoginTheme=0x7f060057;
        public static final int buttonThemeSystem=0x7f060058;
        public static final int phoneButtonTheme=0x7f060059;
        public static final int itemActionTheme=0x7f06005a;
        public static final int buttonSearchFilter=0x7f06005b;
        
        public static final int buttonTheme1=0x7f06005c;
        public static final int buttonTheme2=0x7f06005e;
        public static final int buttonTheme3=0x7f060060;
        public static final int buttonTheme4=0x7f060062;
        public static final int buttonThemeWarning=0x7f060064;
        
        public static final int backTheme2=0x7f06005d;
        public static final int backTheme3=0x7f06005f;
        public static final int backTheme4=0x7f060061;
        public static final int backThemeWarning=0x7f060063;
        
        public static final int documentTheme=0x7f060037;
        public static final int llmainTheme=0x7f060038;
        public static final int llmainThemeList=0x7f060039;
        public static final int lltoolbarTheme=0x7f06003c;
        public static final int llTitleTheme=0x7f06003d;
        public static final int llinnerTheme=0x7f06003e;
        public static final int llinnerLoginTheme=0x7f06003f;
        public static final int llinnerSystemTheme=0x7f060040;

        public static final int llAdvert=0x7f060041;
        public static final int llCameraTheme=0x7f06003a;
        public static final int llCameraMjpegTheme=0x7f06003b;
        
        public static final int llItemsEditViewCommon=0x7f060042;
        public static final int llItemsEdit=0x7f060043;
        public static final int llItemsView=0x7f060044;
        public static final int llItemsViewBorder=0x7f060045;
        
        public static final int linearLayoutFieldRow=0x7f060033;
        public static final int spinnerSearchableTheme=0x7f060011;        
        public static final int spinnerTheme=0x7f06002b;
        public static final int editTextTheme=0x7f06002c;
        public static final int fieldEditTextTheme=0x7f06002d;
        public static final int editTextLoginTheme=0x7f06002e;
        public static final int editTextSettingTheme=0x7f06002f;
        public static final int editTextSearchFilter=0x7f060030;
        
        public static final int menuItemTheme=0x7f060031;
        public static final int listItemTheme=0x7f060032;
               
        public static final int scrollviewTheme=0x7f060034;
        public static final int scrollviewThemeCameras=0x7f060035;
        
        public static final int scrollviewTheme2=0x7f060036;       
        
        public static final int tableLayoutItemsTheme=0x7f060046;
        public static final int tableLayoutSystemTheme=0x7f060047;
        public static final int tableRowSystemTheme=0x7f060048;
        public static final int tableRowItemsViewTheme=0x7f060049;
        public static final int tableRowItemsViewNoBorderTheme=0x7f06004a;
        public static final int tableRowItemsViewNoBorderThemeOdd=0x7f06004b;
        public static final int tableRowItemsViewNoBorderThemeEven=0x7f06004c;
        
        public static final int linearLayoutDialogList=0x7f06004d;
        
        public static final int llCheckBoxGroupTheme=0x7f060029;
        public static final int settingsGroupTheme=0x7f060027;
        public static final int radioGroupTheme=0x7f060028;
        public static final int llTemplatesGroupTheme=0x7f06002a;
        
        public static final int checkboxTheme=0x7f060018;
        public static final int radioButtonTheme=0x7f060019;
        
        public static final int fieldTextViewTheme=0x7f06001a;
        public static final int fieldTextViewTheme2=0x7f06001b;
        
        public static final int fieldTextViewThemeDescriptor1=0x7f06001c;
        public static final int fieldTextViewThemeDescriptor2=0x7f06001d;
        
        public static final int fieldTextViewItemTheme=0x7f06001e;
        public static final int fieldTextViewItemTheme2=0x7f06001f;
        
        public static final int fieldTextViewItemThemeDescriptor1=0x7f060020;
        public static final int fieldTextViewItemThemeDescriptor2=0x7f060021;
        
        public static final int textViewValue=0x7f060022;
        public static final int textViewItemCount=0x7f060023;
        public static final int textViewAd=0x7f060024;
        public static final int textViewSeparator=0x7f060025;
        public static final int textViewSmallFooter=0x7f060026;
        
        
        public static final int textViewNoSearchResults=0x7f06000b;
        public static final int textViewCommon=0x7f06000c;
        public static final int loginTextViewTheme=0x7f06000e;
        public static final int settingsTextViewTheme=0x7f06000f;
        public static final int fieldLabelTextViewTheme=0x7f06000d;
        
        public static final int TallarixSpinner=0x7f060012;
        public static final int TallarixDropDownItemSpinner=0x7f060013;
        public static final int TallarixItemSpinner=0x7f060014;
        public static final int TextAppearanceSpinnerItem=0x7f060015;
        public static final int TallarixCheckBox=0x7f060016;
        public static final int TallarixRadioButton=0x7f060017;
    }
}
