/*
 * Orders ContractEntity objects by one of six keys, chosen by sortType, in a direction set by
 * sortOrder. compare casts both arguments and hands them to compareByType. With sortOrder 0 or
 * sortType 0, entities keep their index in the group PortfolioCenter reports as current. Otherwise
 * the chosen numeric field is compared, and the sign is flipped when sortOrder is 1.
 * DEFAULT_COMPARATOR uses 0 and 0, which gives group order.
 */
package unnamed;

import com.quaroza.data.data.contract.ContractEntity;

import java.util.Comparator;

public class ContractComparator implements Comparator {
    public static final ContractComparator DEFAULT_COMPARATOR = new ContractComparator(0, 0);

    private final int sortType;
    private final int sortOrder;

    @Override
    public int compare(Object lhs, Object rhs) {
        // Both arguments must be ContractEntity instances; anything else throws
        // ClassCastException.
        return compareByType((ContractEntity) lhs, (ContractEntity) rhs);
    }

    public int getSortType() {
        return sortType;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public ContractComparator(int type, int order) {
        this.sortType = type;
        this.sortOrder = order;
    }

    public int compareByType(ContractEntity entity1, ContractEntity entity2) {
        int result = 0;

        // no sort order: keep the order within the current group
        if (sortOrder == 0) {
            // The current group id is read on each comparison, so the result follows whatever
            // group is current at that moment.
            return entity1.getGroupIndex(PortfolioCenter.getCurrentGroupId()) - entity2.getGroupIndex(PortfolioCenter.getCurrentGroupId());
        }

        switch (sortType) {
            case 0:
                result = entity1.getGroupIndex(PortfolioCenter.getCurrentGroupId()) - entity2.getGroupIndex(PortfolioCenter.getCurrentGroupId());
                return result;
            case 1:
                // Math.signum reduces the difference to -1, 0 or 1 before the int cast, so a
                // fractional gap such as 0.001 yields 1 rather than being truncated to 0.
                result = (int) Math.signum(entity1.getPriceChangeRatio() - entity2.getPriceChangeRatio());
                break;
            case 2:
                result = (int) Math.signum(entity1.getPriceChange() - entity2.getPriceChange());
                break;
            case 3:
                result = (int) Math.signum(entity1.getVolume() - entity2.getVolume());
                break;
            case 4:
                result = (int) Math.signum(entity1.getPosition() - entity2.getPosition());
                break;
            case 5:
                result = (int) Math.signum(entity1.getDayIncrement() - entity2.getDayIncrement());
                break;

        }

        // A sortType outside 0 to 5 leaves result at 0, so every pair compares equal. sortOrder 1
        // negates the result: +1 becomes -1, which puts the larger value first. Any other nonzero
        // sortOrder keeps ascending order.
        result = result * ((sortOrder == 1) ? -1 : 1);

        return result;
    }
}
