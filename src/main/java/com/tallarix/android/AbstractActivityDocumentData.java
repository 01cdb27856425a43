/*
 * Base for document screens: onVisionCreate copies the launch options from the intent extras into
 * fields and starts the slow task with a loading message. initSlow then passes every stored field,
 * a new CommandDbDocument and the retained data to the abstract createData, and updateAfterSlow
 * passes four of them to the abstract init. Subclasses therefore load data in one hook and build
 * the view in the other, and both hooks read fields that only onVisionCreate fills.
 */
package com.tallarix.android;

import android.os.Bundle;
import android.widget.ImageView;

import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.db.CommandDbDocument;
import com.tallarix.android.text.ConstLoadingMessage;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.view.control.ControlIcons;
import com.tallarix.framework.action.IServerAction;
import com.tallarix.framework.beans.ControlConfigurationBean;
import com.tallarix.pda.entity.PdaDocument;
import com.garritia.android.core.VisionDbActivity;

public abstract class AbstractActivityDocumentData extends VisionDbActivity {

	private  Long dtid;

	private  Long id;

	private String colname;

	private  String colvalue;

	private  String service;

	private  Boolean serviceList;

	private  Boolean forceView;

	private  Boolean favorites;

	protected boolean favoritesAllDialog;

	private  String param1;

	private  String param2;

	private  String param3;

	private  String param4;

	private  String param5;

	private  String param6;

	private  String param7;

	private  String param8;

	private  String param9;

	private  String  param10;

	private boolean favoritesAll;


	private Object data;


	/**
	 * Receives only the type id, column filter and view flag; a subclass that needs the id or the
	 * extra params in init must keep what createData received.
	 */
	protected abstract void init(final Long dtid, final String colname, final String colvalue, final Boolean forceView);


	protected abstract void createData(final Long id, final Long dtid, final String colname, final String colvalue,
			final Boolean forceView, final CommandDbDocument command, final Object data, final Boolean favorites,
			String appService, Boolean appServiceList, String param1, String param2, String param3, String param4,
			String param5, String param6, String param7, String param8, String param9, String param10,
			final boolean favoritesAll, boolean favoritesAllDialog);

		@Override
	public void onVisionCreate(final Bundle savedInstanceState) {

		// The activity must be launched with extras; without them getExtras returns null and the
		// reads below cannot run.
		final Bundle extras = getIntent().getExtras();

		// getLong yields 0 for a missing key, so dtid and id are boxed as 0, never null.
		this.dtid = extras.getLong("dtid");

		this.id = extras.getLong("id");

		this.colname = extras.getString("colname");

		this.colvalue = extras.getString("colvalue");

		// Missing boolean keys read as false.
		this.forceView = extras.getBoolean("forceview");

		this.favorites = extras.getBoolean("FAVORITES");

		this.favoritesAll = extras.getBoolean("FAVORITES_ALL");

		this.favoritesAllDialog = extras.getBoolean("FAVORITES_ALL_DIALOG");

		this.service =	extras.getString("serviceForDocument");

		this.serviceList =	extras.getBoolean("serviceForDocumentList");

		// Missing string keys, like these optional parameters, read as null.
		this.param1 = extras.getString("param1");
		this.param2 = extras.getString("param2");
		this.param3 = extras.getString("param3");
		this.param4 = extras.getString("param4");
		this.param5 = extras.getString("param5");
		this.param6 = extras.getString("param6");
		this.param7 = extras.getString("param7");
		this.param8 = extras.getString("param8");
		this.param9 = extras.getString("param9");
		this.param10 = extras.getString("param10");

		// Null on first creation; after a configuration change it is the object kept by the
		// previous instance, handed to createData as data.
		this.data = getLastNonConfigurationInstance();

		if(favorites){
			runSlowInThread(ConstText.UČITAVAM, ConstLoadingMessage.getLoadingMessage());
		}
		else{
			runSlowInThread(ConstText.UČITAVAM, ConstLoadingMessage.getLoadingMessage());
		}
	}


	@Override
	protected void initSlow() {
		final CommandDbDocument command = new CommandDbDocument();
		ControlConfigurationBean.setLoadData(false); //ponovo je ucitan
		createData(this.id, this.dtid, this.colname, this.colvalue, this.forceView, command, this.data, this.favorites,
				this.service,
				this.serviceList, this.param1, this.param2, this.param3, this.param4, this.param5, this.param6, this.param7,
				this.param8,
				this.param9, this.param10, this.favoritesAll, this.favoritesAllDialog);
	}


	@Override
	protected void updateAfterSlow() {
		init(this.dtid, this.colname, this.colvalue, this.forceView);

	}



	@Override
	public String getDbPackageName() {
		// Taken from the ControlCustomFactory singleton rather than from this activity's own
		// package.
		return ControlCustomFactory.getInstance().getPackageName();
	}


	public final void  runSlowInThread(final IServerAction<PdaDocument> serverCall){

	}


	/**
	 * A null description leaves the title image untouched; otherwise its label serves as the icon
	 * id for the small image in the title view.
	 */
	protected void addImage(final DocumentTypeDesc dtd){

		if(dtd!=null){

			final String imgId = dtd.getLabel();

			final ImageView imageView = (ImageView)findViewById(com.tallarix.android.view.R.id.TextViewTitleImageList);

			ControlIcons.setImageSmall(imageView, imgId, this);
		}



	}

}
