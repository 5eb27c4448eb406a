/*
 * Record that pairs a contract id with an optional related contract id and a date string. It also
 * carries a Gson type token for handling a list of these records.
 */
package com.quaroza.data.data.market;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import lombok.Data;

@Data
public class ContractNoticeOperate {

    /**
     * Built from an anonymous TypeToken subclass so that the ArrayList element type survives
     * erasure when handed to Gson.
     */
    public static final Type TYPE_TOKEN_LIST = new TypeToken<ArrayList<ContractNoticeOperate>>(){}.getType();

    private String contractId;
    private String refreContractId;
    private String date;

    public ContractNoticeOperate(String contractId) {
        this.contractId = contractId;
    }

    public ContractNoticeOperate(String contractId, String refreContractId, String date) {
        this.contractId = contractId;
        this.refreContractId = refreContractId;
        this.date = date;
    }

    public ContractNoticeOperate(String contractId, String date) {
        this.contractId = contractId;
        this.date = date;
    }

}
