package unnamed;

import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.network.rest.base.BaseResponse;
import com.quaroza.data.network.rest.request.contract.ContractIdsRequest;
import com.quaroza.data.network.rest.response.contract.ContractAllResponse;
import com.quaroza.data.network.rest.response.contract.ContractCategoryHotResponse;
import com.quaroza.data.network.rest.response.contract.ContractExchangeHotResponse;
import com.quaroza.data.network.rest.response.contract.ContractHolidayResponse;
import com.quaroza.data.network.rest.response.contract.ContractIdResponse;
import com.quaroza.data.network.rest.response.contract.ContractIdsResponse;
import com.quaroza.data.network.rest.response.contract.ContractMarginResponse;
import com.quaroza.data.network.rest.response.contract.ContractTradingTimeResponse;

import java.util.List;

/**
 * Every call carries the header "Domain-Name: contract_domain_name", which matches
 * ApiEndpoints.CONTRACT_DOMAIN_KEY. All paths are relative and start with "v2/".
 */
public interface ContractApi {

    @fmw(a = "Domain-Name: contract_domain_name")
    @fmr(a = "v2/category/hot")
    duo<flw<BaseResponse<List<ContractCategoryHotResponse>>>> getHotCategories();//获取热门分类

    @fmw(a = "Domain-Name: contract_domain_name")
    @fmr(a = "v2/exchange/hot")
    duo<flw<BaseResponse<List<ContractExchangeHotResponse>>>> getHotExchanges();//获取热门交易所

    @fmw(a = "Domain-Name: contract_domain_name")
    @fmr(a = "v2/contract/recommend")
    duo<flw<BaseResponse<ContractIdsResponse>>> getRecommendedContracts();//获取推荐的合约Code集合

    @fmw(a = "Domain-Name: contract_domain_name")
    @fmr(a = "v2/contract/search")
    duo<flw<BaseResponse<List<Contract>>>> searchContracts(@fnf(a = "keyword") String keyword);//搜索合约

    /**
     * Batch lookups (this one, margin/multi and tradingtime/multi) take a ContractIdsRequest
     * object and use a different method annotation from the single-id queries.
     */
    @fna(a = "v2/contract/ids")
    @fmw(a = "Domain-Name: contract_domain_name")
    duo<flw<BaseResponse<List<Contract>>>> getContractsByIds(@fmm ContractIdsRequest request);//获取合约参考数据

    @fmw(a = "Domain-Name: contract_domain_name")
    @fmr(a = "v2/contract/all")
    duo<flw<BaseResponse<ContractAllResponse>>> getAllContracts(@fnf(a = "key") String key);//获取所有合约参考数据

    @fmw(a = "Domain-Name: contract_domain_name")
    @fmr(a = "v2/contract/category")
    duo<flw<BaseResponse<ContractIdsResponse>>> getContractsByCategory(@fnf(a = "categoryId") String categoryId);

    /**
     * The Java name exchangeCode differs from the annotated name exchangeId. The contractCode
     * parameters below likewise carry the annotated name contractId; only the annotated name is
     * tied to the query.
     */
    @fmw(a = "Domain-Name: contract_domain_name")
    @fmr(a = "v2/contract/exchange")
    duo<flw<BaseResponse<ContractIdsResponse>>> getContractsByExchange(@fnf(a = "exchangeId") String exchangeCode);

    @fmw(a = "Domain-Name: contract_domain_name")
    @fmr(a = "v2/contract/refer")
    duo<flw<BaseResponse<ContractIdResponse>>> getContractReference(@fnf(a = "contractId") String contractCode);

    @fmw(a = "Domain-Name: contract_domain_name")
    @fmr(a = "v2/contract/margin")
    duo<flw<BaseResponse<ContractMarginResponse>>> getContractMargin(@fnf(a = "contractId") String contractCode);

    @fmw(a = "Domain-Name: contract_domain_name")
    @fna(a = "v2/contract/margin/multi")
    duo<flw<BaseResponse<List<ContractMarginResponse>>>> getMarginsForIds(@fmm ContractIdsRequest request);

    @fmw(a = "Domain-Name: contract_domain_name")
    @fmr(a = "v2/contract/tradingtime")
    duo<flw<BaseResponse<ContractTradingTimeResponse>>> getContractTradingTime(@fnf(a = "contractId") String contractCode);

    @fmw(a = "Domain-Name: contract_domain_name")
    @fmr(a = "v2/contract/id")
    duo<flw<BaseResponse<Contract>>> getContractById(@fnf(a = "contractId") String contractCode);


    @fmw(a = "Domain-Name: contract_domain_name")
    @fna(a = "v2/contract/tradingtime/multi")
    duo<flw<BaseResponse<List<ContractTradingTimeResponse>>>> getTradingTimesForIds(@fmm ContractIdsRequest request);

    @fmw(a = "Domain-Name: contract_domain_name")
    @fmr(a = "v2/holiday/group/code")
    duo<flw<BaseResponse<ContractHolidayResponse>>> getHolidayGroup(@fnf(a = "holidayGroupCode") String holidayGroupCode);



}
