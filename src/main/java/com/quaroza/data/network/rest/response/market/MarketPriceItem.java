/*
 * Converts a protobuf quote message into a Lombok bean with getters, setters, equals and toString.
 * The bean holds a contract's quote figures as long integers, alongside the priceOffset read from
 * the same message.
 */
package com.quaroza.data.network.rest.response.market;

import com.quaroza.data.data.proto.QuotesMessage;

import lombok.Data;

@Data
public class MarketPriceItem {

	private String contractId;
	private int priceOffset;

	private long lastPrice;
	private long vwap;
	private long newvol;

	private long bid;
	private long ask;

	private long bidvol;
	private long askvol;

	private long volume;
	private long position;

	private long prePosition;

	private long open;
	private long high;
	private long low;

	private long settlement;
	private long preSettlement;
	private long preClose;
	private long limitUp;
	private long limitDown;

	private long time;

	/**
	 * Each wrapped field is copied only when its has-method reports it present, so an absent field
	 * stays at the Java default 0 and cannot be told apart from a real zero. contractId is copied
	 * unconditionally. priceOffset is taken only when nonzero, which leaves it 0 otherwise, just
	 * as an unset field would be.
	 */
	public MarketPriceItem(QuotesMessage.MarketPriceItem pb) {
		this.contractId = pb.getContractId();
		if (pb.getPriceOffset() != 0) this.priceOffset = pb.getPriceOffset();
		if (pb.hasLastPrice()) this.lastPrice = pb.getLastPrice().getValue();
		if (pb.hasVwap()) this.vwap = pb.getVwap().getValue();
		if (pb.hasNewvol()) this.newvol = pb.getNewvol().getValue();

		if (pb.hasBid()) this.bid = pb.getBid().getValue();
		if (pb.hasAsk()) this.ask = pb.getAsk().getValue();

		if (pb.hasBidvol()) this.bidvol = pb.getBidvol().getValue();
		if (pb.hasAskvol()) this.askvol = pb.getAskvol().getValue();

		if (pb.hasVolume()) this.volume = pb.getVolume().getValue();
		if (pb.hasPosition()) this.position = pb.getPosition().getValue();
		if (pb.hasPrePosition()) this.prePosition = pb.getPrePosition().getValue();

		if (pb.hasOpen()) this.open = pb.getOpen().getValue();
		if (pb.hasHigh()) this.high = pb.getHigh().getValue();
		if (pb.hasLow()) this.low = pb.getLow().getValue();

		if (pb.hasSettlement()) this.settlement = pb.getSettlement().getValue();
		if (pb.hasPreSettlement()) this.preSettlement = pb.getPreSettlement().getValue();
		if (pb.hasPreClose()) this.preClose = pb.getPreClose().getValue();
		if (pb.hasLimitUp()) this.limitUp = pb.getLimitUp().getValue();
		if (pb.hasLimitDown()) this.limitDown = pb.getLimitDown().getValue();

		if (pb.hasTime()) this.time = pb.getTime().getValue();
	}

}
