/*
 * Holds one price level with its total, bid, ask and neutral deal volumes, plus two shared
 * comparators that sort levels from largest to smallest.
 */
package com.quaroza.data.network.rest.response.market;

import java.util.Comparator;

import lombok.Data;

@Data
public class PricePointsItem {

	// descending by price
	public static Comparator<PricePointsItem> PRICE_COMPARATOR = new Comparator<PricePointsItem>() {
		@Override
		public int compare(PricePointsItem o1, PricePointsItem o2) {
			// Comparing the longs directly avoids the overflow that subtracting them could cause.
			// Equal prices compare as 0, so a stable sort keeps their existing order.
			return o2.getPrice() < o1.getPrice() ? -1 : (o2.getPrice() == o1.getPrice() ? 0 : 1);
		}
	};

	// descending by total deal volume
	public static Comparator<PricePointsItem> VOL_COMPARATOR = new Comparator<PricePointsItem>() {
		@Override
		public int compare(PricePointsItem o1, PricePointsItem o2) {
			return o2.getTotalDealVol() < o1.getTotalDealVol() ? -1 : (o2.getTotalDealVol() == o1.getTotalDealVol() ? 0 : 1);
		}
	};

	private long price;
	private long totalDealVol;
	private long bidDealVol;
	private long askDealVol;
	private long neutralDealVol;

}
