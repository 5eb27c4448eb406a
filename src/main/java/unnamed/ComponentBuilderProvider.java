package unnamed;

/**
 * Deprecated; adds builder(), which returns a ComponentBuilder, to the ag contract.
 */
@Deprecated
public interface ComponentBuilderProvider extends ag {
    ComponentBuilder builder();
}
