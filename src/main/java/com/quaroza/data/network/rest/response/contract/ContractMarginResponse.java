/*
 * Holds six margin amounts as FTDecimal value and offset pairs and turns them into doubles and
 * display strings. Each numeric getter divides the value by ten to the power of its offset. Each
 * text getter formats its number using the largest offset among all present margins, so the texts
 * share the same digit settings. A missing margin gives a placeholder string instead. Intraday
 * maintenance and both short overnight margins fall back to their overnight counterparts when they
 * are absent or not positive.
 */
package com.quaroza.data.network.rest.response.contract;

import com.quaroza.data.data.market.FTDecimal;

import lombok.Data;
import lombok.ToString;
import unnamed.NumberUtils;
import unnamed.R2;
import unnamed.ResourceUtils;

@Data
@ToString
public class ContractMarginResponse {
	private FTDecimal intradayInitialMargin;
	private FTDecimal intradayMaintenanceMargin;
	private FTDecimal overnightInitialMargin;
	private FTDecimal overnightMaintenanceMargin;
	private FTDecimal shortOvernightInitialMargin;
	private FTDecimal shortOvernightMaintenanceMargin;
	private String discountStartTime; // 日内保证金优惠开始
	private String discountEndTime; // 日内保证金优惠结束
	/**
	 * Cache for getMaxOffset, where zero means not yet computed. If every present offset is zero,
	 * or all margins are null, the scan is repeated on each call.
	 */
	private int maxOffset;
	
	public String getDiscountStartTime() {
		return this.discountStartTime;
	}
	
	public String getDiscountEndTime() {
		return this.discountEndTime;
	}
	
	// Lazily computes the largest decimal offset among all present margins.
	private int getMaxOffset() {
		// Example: offsets 2 and 4 with the other margins null give 4, which is then stored for
		// later calls.
		if(this.maxOffset==0) {
			if(this.intradayInitialMargin!=null) this.maxOffset = (this.intradayInitialMargin.getOffset() > this.maxOffset) ? this.intradayInitialMargin.getOffset() : this.maxOffset;
			if(this.intradayMaintenanceMargin!=null) this.maxOffset = (this.intradayMaintenanceMargin.getOffset() > this.maxOffset) ? this.intradayMaintenanceMargin.getOffset() : this.maxOffset;
			if(this.overnightInitialMargin!=null) this.maxOffset = (this.overnightInitialMargin.getOffset() > this.maxOffset) ? this.overnightInitialMargin.getOffset() : this.maxOffset;
			if(this.overnightMaintenanceMargin!=null) this.maxOffset = (this.overnightMaintenanceMargin.getOffset() > this.maxOffset) ? this.overnightMaintenanceMargin.getOffset() : this.maxOffset;
			if(this.shortOvernightInitialMargin!=null) this.maxOffset = (this.shortOvernightInitialMargin.getOffset() > this.maxOffset) ? this.shortOvernightInitialMargin.getOffset() : this.maxOffset;
			if(this.shortOvernightMaintenanceMargin!=null) this.maxOffset = (this.shortOvernightMaintenanceMargin.getOffset() > this.maxOffset) ? this.shortOvernightMaintenanceMargin.getOffset() : this.maxOffset;
		}
		return this.maxOffset;
	}
	
	/**
	 * Because a method with this name exists, Lombok generates no FTDecimal getter for this field;
	 * the same holds for the other margin getters below.
	 */
	public double getOvernightInitialMargin() {
		if (this.overnightInitialMargin!=null) {
			// Example: value 12345 with offset 2 gives 123.45. A missing margin gives 0 rather
			// than null.
			return (this.overnightInitialMargin.getValue() / Math.pow(10, this.overnightInitialMargin.getOffset()));
		}else{
			return 0d;
		}
	}
	
	public String getOvernightInitialMarginText() {
		// Passes the shared maximum offset for both digit arguments, not this margin's own offset,
		// so a value with offset 2 is shown with 4 digits when another margin has offset 4.
		return (this.overnightInitialMargin!=null) ?
				NumberUtils.formatNumber(getOvernightInitialMargin(), getMaxOffset(), getMaxOffset(), false):
				ResourceUtils.getString(R2.string.placeholder_two_with_blank);
	}
	
	private double getOvernightMaintenanceMargin() {
		if (this.overnightMaintenanceMargin!=null) {
			return (this.overnightMaintenanceMargin.getValue() / Math.pow(10, this.overnightMaintenanceMargin.getOffset()));
		}else{
			return 0d;
		}
	}
	
	public String getOvernightMaintenanceMarginText() {
		return (this.overnightMaintenanceMargin!=null) ?
				NumberUtils.formatNumber(getOvernightMaintenanceMargin(), getMaxOffset(), getMaxOffset(), false):
				ResourceUtils.getString(R2.string.placeholder_two_with_blank);
	}
	
	private double getIntradayInitialMargin() {
		if (this.intradayInitialMargin!=null) {
			return (this.intradayInitialMargin.getValue() / Math.pow(10, this.intradayInitialMargin.getOffset()));
		}else{
			return 0d;
		}
	}
	
	public String getIntradayInitialMarginText() {
		return (this.intradayInitialMargin!=null) ?
				NumberUtils.formatNumber(getIntradayInitialMargin(), getMaxOffset(), getMaxOffset(), false):
				ResourceUtils.getString(R2.string.placeholder_two_with_blank);
	}
	
	// Falls back to the overnight maintenance margin when absent or not positive.
	private double getIntradayMaintenanceMargin() {
		// This condition must stay identical to the one in getIntradayMaintenanceMarginText so
		// that the number and its text describe the same margin.
		if (this.intradayMaintenanceMargin!=null && this.intradayMaintenanceMargin.getValue()>0) {
			return (this.intradayMaintenanceMargin.getValue() / Math.pow(10, this.intradayMaintenanceMargin.getOffset()));
		}else{
			return getOvernightMaintenanceMargin();
		}
	}
	
	public String getIntradayMaintenanceMarginText() {
		// The fallback text itself becomes the placeholder when the overnight maintenance margin
		// is also missing.
		return (this.intradayMaintenanceMargin!=null && this.intradayMaintenanceMargin.getValue()>0) ?
				NumberUtils.formatNumber(getIntradayMaintenanceMargin(), getMaxOffset(), getMaxOffset(), false):
				getOvernightMaintenanceMarginText();
	}
	
	private double getShortOvernightInitialMargin() {
		// A value of zero or less falls back to the long overnight initial margin, which is itself
		// 0 when absent.
		if (this.shortOvernightInitialMargin!=null && this.shortOvernightInitialMargin.getValue()>0) {
			return (this.shortOvernightInitialMargin.getValue() / Math.pow(10, this.shortOvernightInitialMargin.getOffset()));
		}else{
			return getOvernightInitialMargin();
		}
	}
	
	public String getShortOvernightInitialMarginText() {
		// Uses the same condition as getShortOvernightInitialMargin so that the text matches the
		// number.
		return (this.shortOvernightInitialMargin!=null && this.shortOvernightInitialMargin.getValue()>0) ?
				NumberUtils.formatNumber(getShortOvernightInitialMargin(), getMaxOffset(), getMaxOffset(), false):
				getOvernightInitialMarginText();
	}
	
	private double getShortOvernightMaintenanceMargin() {
		// A value of zero or less falls back to the long overnight maintenance margin, which is
		// itself 0 when absent.
		if (this.shortOvernightMaintenanceMargin!=null && this.shortOvernightMaintenanceMargin.getValue()>0) {
			return (this.shortOvernightMaintenanceMargin.getValue() / Math.pow(10, this.shortOvernightMaintenanceMargin.getOffset()));
		}else{
			return getOvernightMaintenanceMargin();
		}
	}
	
	public String getShortOvernightMaintenanceMarginText() {
		return (this.shortOvernightMaintenanceMargin!=null && this.shortOvernightMaintenanceMargin.getValue()>0) ?
				NumberUtils.formatNumber(getShortOvernightMaintenanceMargin(), getMaxOffset(), getMaxOffset(), false):
				getOvernightMaintenanceMarginText();
	}
	
	public boolean isShortLongOvernightMarginSame() {
		// Compares doubles exactly. Because the short getters fall back to the long values, a null
		// or non-positive short margin counts as equal; for example, a null short initial margin
		// and equal maintenance values give true.
		return (getOvernightInitialMargin() == getShortOvernightInitialMargin() && getOvernightMaintenanceMargin() == getShortOvernightMaintenanceMargin());
	}
	
	public boolean hasNullOvernightMargin() {
		// True when any of the four overnight fields is null, even though the short getters would
		// substitute fallback values.
		return (this.overnightInitialMargin==null || this.overnightMaintenanceMargin==null || this.shortOvernightInitialMargin==null || this.shortOvernightMaintenanceMargin==null);
	}
}
