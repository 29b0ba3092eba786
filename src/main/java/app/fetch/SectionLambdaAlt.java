package app.fetch;

/**
 * Same adapter shape as SectionLambda, but it calls BackButtonContent.
 */
public final class SectionLambdaAlt implements Function2 {
    @Override
    public final Object invoke(Object o, Object o1) {
        return TicketScreenComponents.BackButtonContent((Composer) o, ((Integer) o1).intValue());
    }
}
