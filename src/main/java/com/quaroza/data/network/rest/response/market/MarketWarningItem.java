/*
 * Describes one price or volume alert for a contract and turns its stored decimal threshold into
 * display text. The code string decides how getValueText scales the value and which localized
 * label getWarningDesc picks. getWarningDesc calls getValueText and appends a percent sign for the
 * four percentage codes. The on/off state is kept as a string and read back by isOn.
 */
package com.quaroza.data.network.rest.response.market;

import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.market.FTDecimal;

import lombok.Data;
import unnamed.R2;
import unnamed.NumberUtils;
import unnamed.ResourceUtils;

@Data
public class MarketWarningItem {

	/**
	 * These codes drive the switch statements in both text methods; any other code makes
	 * getWarningDesc return an empty string.
	 */
	public static final String WARNING_CODE_PRICE_RISE = "W1001";
	public static final String WARNING_CODE_PRICE_FALL = "W1002";
	public static final String WARNING_CODE_DAY_RISE = "W1003";
	public static final String WARNING_CODE_DAY_FALL = "W1004";
	public static final String WARNING_CODE_ONE_MINUTE_RISE = "W1005";
	public static final String WARNING_CODE_ONE_MINUTE_FALL = "W1006";
	public static final String WARNING_CODE_ONE_MINUTE_VOLUME = "W1007";
	public static final String WARNING_CODE_DAY_VOLUME = "W1008";

	public static final int WARNING_FREQUENCY_ONCE = 1;
	public static final int WARNING_FREQUENCY_DAY = 2;
	public static final int WARNING_FREQUENCY_EVERY = 3;

	/**
	 * isOn compares against "On" with equals, so any other switch value, including null, counts as
	 * off.
	 */
	public static final String WARNING_SWITCH_ON = "On";
	public static final String WARNING_SWITCH_OFF = "Off";

	private int id;
	private String contractId;
	private Contract contract;
	private String code;
	/**
	 * The threshold is an integer with a decimal offset, and the text methods divide it by 10 to
	 * the power of that offset.
	 */
	private FTDecimal value;
	private int frequency;
	private String warningSwitch;
	private long startTime;
	private long endTime;

	/**
	 * Starts an alert with no threshold, daily frequency and switched off, so getValueText returns
	 * an empty string until a value is set.
	 */
	public MarketWarningItem(String contractId, String code) {
		this.contractId = contractId;
		this.code = code;
		this.frequency = WARNING_FREQUENCY_DAY;
		this.warningSwitch = WARNING_SWITCH_OFF;
	}

	/**
	 * Maps the boolean onto the On/Off strings that isOn reads back.
	 */
	public MarketWarningItem(String contractId, String code, FTDecimal value, int frequency, boolean isWarningOn) {
		this.contractId = contractId;
		this.code = code;
		this.value = value;
		this.frequency = frequency;
		this.warningSwitch = isWarningOn ? WARNING_SWITCH_ON : WARNING_SWITCH_OFF;
	}

	public boolean isOn() {
		if (WARNING_SWITCH_ON.equals(warningSwitch)) return true;
		else return false;
	}

	/**
	 * Scales the stored integer by 10^offset, then formats it by code. Price codes use the
	 * contract's interest display for stocks and fixed offset decimals otherwise. Percentage codes
	 * shift two fewer places, so value 525 with offset 3 gives 52.5. Volume codes truncate to an
	 * int. With a non-null value, code must be non-null too, since a switch on a null String
	 * throws NullPointerException.
	 */
	public String getValueText(boolean isStockContract) {
		if (value == null) return "";

		String valueText = "";
		switch (code) {
			case WARNING_CODE_PRICE_RISE:
			case WARNING_CODE_PRICE_FALL:
				// For example, value 12345 with offset 2 gives the price 123.45.
				double price = value.getValue() / Math.pow(10, value.getOffset());
				if (isStockContract) {
					valueText = Contract.getInterestDisplayPriceText(price);
				} else {
					valueText = NumberUtils.formatNumber(price, value.getOffset(), value.getOffset(), false);
				}
				break;
			case WARNING_CODE_DAY_RISE:
			case WARNING_CODE_DAY_FALL:
			case WARNING_CODE_ONE_MINUTE_RISE:
			case WARNING_CODE_ONE_MINUTE_FALL:
				// percentage: scale the stored value by two fewer decimal places
				valueText += value.getValue() / Math.pow(10, value.getOffset() - 2);
				break;
			case WARNING_CODE_ONE_MINUTE_VOLUME:
			case WARNING_CODE_DAY_VOLUME:
				// The cast truncates toward zero, so value 15 with offset 1 gives 1.5 and prints
				// 1.
				valueText += (int) (value.getValue() / Math.pow(10, value.getOffset()));
				break;
			default:
				// Any code outside the known set is formatted like a non-stock price, with offset
				// decimals.
				valueText = NumberUtils.formatNumber(value.getValue() / Math.pow(10, value.getOffset()), value.getOffset(), value.getOffset(), false);
				break;
		}
		return valueText;
	}

	/**
	 * The localized label and the value text are joined with no separator, so any spacing must
	 * come from the resource string.
	 */
	public String getWarningDesc(boolean isStockContract) {
		String warningDesc = "";
		String valueText = "";
		switch (code) {
			case MarketWarningItem.WARNING_CODE_PRICE_RISE:
				warningDesc = ResourceUtils.getString(R2.string.price_rise_to);
				valueText = getValueText(isStockContract);
				break;
			case MarketWarningItem.WARNING_CODE_PRICE_FALL:
				warningDesc = ResourceUtils.getString(R2.string.price_fall_to);
				valueText = getValueText(isStockContract);
				break;
			case MarketWarningItem.WARNING_CODE_DAY_RISE:
				warningDesc = ResourceUtils.getString(R2.string.day_rise_more_than);
				// The percent sign is added here and not in getValueText, so getValueText alone
				// returns the bare number.
				valueText = getValueText(isStockContract) + "%";
				break;
			case MarketWarningItem.WARNING_CODE_DAY_FALL:
				warningDesc = ResourceUtils.getString(R2.string.day_fall_more_than);
				valueText = getValueText(isStockContract) + "%";
				break;
			case MarketWarningItem.WARNING_CODE_ONE_MINUTE_RISE:
				warningDesc = ResourceUtils.getString(R2.string.one_minute_rise_more_than);
				valueText = getValueText(isStockContract) + "%";
				break;
			case MarketWarningItem.WARNING_CODE_ONE_MINUTE_FALL:
				warningDesc = ResourceUtils.getString(R2.string.one_minute_fall_more_than);
				valueText = getValueText(isStockContract) + "%";
				break;
			case MarketWarningItem.WARNING_CODE_ONE_MINUTE_VOLUME:
				warningDesc = ResourceUtils.getString(R2.string.one_minute_volume_more_than);
				valueText = getValueText(isStockContract);
				break;
			case MarketWarningItem.WARNING_CODE_DAY_VOLUME:
				warningDesc = ResourceUtils.getString(R2.string.day_volume_more_than);
				valueText = getValueText(isStockContract);
				break;
		}
		return warningDesc + valueText;
	}
}
