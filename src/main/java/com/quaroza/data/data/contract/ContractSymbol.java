/*
 * Pairs a symbol with its name; Lombok generates accessors, equality and constructor.
 */
package com.quaroza.data.data.contract;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ContractSymbol {
    private String symbol;
    private String symbolName;
}
