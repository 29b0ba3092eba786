/*
 * Abstract balancer factory base whose subclasses supply a policy name and a priority. Equality is
 * fixed to identity, and toString is fixed to a labelled summary of those values.
 */
package app.fetch;

public abstract class ServiceConfigBase extends BalancerSupport.Factory {
    static final class UnusedConfig {
        UnusedConfig() {
        }

        @Override
        public final String toString() {
            return "service config is unused";
        }
    }
    static {
        // Built once at class load to wrap the unused-config marker in a ConfigResult.
        UnusedConfig unusedConfig = new UnusedConfig();
        new NameResolution.ConfigResult(unusedConfig);
    }

    public abstract String policyName();

    public abstract int priority();

    @Override
    public final boolean equals(Object object) {
        // Equality is by reference, so two factories with the same policy and priority are still
        // unequal. hashCode keeps the matching identity-based hash.
        return this == object;
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }

    @Override
    public final String toString() {
        // The string starts with the runtime subclass's simple name, followed by the policy value.
        Reflector.ValueChain chain = new Reflector.ValueChain(this.getClass().getSimpleName(), (byte) 0).add("policy", this.policyName());
        String priority = String.valueOf(this.priority());
        // Availability is reported as a fixed value.
        return chain.addSentinel("priority", priority).addSentinel("available", "true").toString();
    }
}
