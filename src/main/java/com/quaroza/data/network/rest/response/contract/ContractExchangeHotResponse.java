/*
 * Carries an exchange id, its list of hot strings and its contracts, and lets them pass between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * three fields in the same order. CREATOR rebuilds instances through that constructor.
 * TYPE_TOKEN_LIST gives Gson the generic list type for parsing a JSON array of these objects.
 */
package com.quaroza.data.network.rest.response.contract;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.reflect.TypeToken;
import com.quaroza.data.data.contract.Contract;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ContractExchangeHotResponse implements Parcelable {
	
	/**
	 * The anonymous subclass keeps the ArrayList element type at runtime, which a plain class
	 * literal would lose to erasure.
	 */
	public static final Type TYPE_TOKEN_LIST = new TypeToken<ArrayList<ContractExchangeHotResponse>>() {
	}.getType();
	
	private String exchangeId;
	private List<String> hots;
	private List<Contract> contracts;
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.exchangeId);
		dest.writeStringList(this.hots);
		dest.writeTypedList(this.contracts);
	}
	
	public ContractExchangeHotResponse() {
	}
	
	/**
	 * Reads fields in exactly the order writeToParcel writes them; reordering either side would
	 * shift values into the wrong fields.
	 */
	protected ContractExchangeHotResponse(Parcel in) {
		this.exchangeId = in.readString();
		this.hots = in.createStringArrayList();
		// Contract.CREATOR must match how writeTypedList wrote each Contract.
		this.contracts = in.createTypedArrayList(Contract.CREATOR);
	}
	
	public static final Parcelable.Creator<ContractExchangeHotResponse> CREATOR = new Parcelable.Creator<ContractExchangeHotResponse>() {
		@Override
		public ContractExchangeHotResponse createFromParcel(Parcel source) {
			return new ContractExchangeHotResponse(source);
		}
		
		@Override
		public ContractExchangeHotResponse[] newArray(int size) {
			return new ContractExchangeHotResponse[size];
		}
	};
}
