/*
 * Creates the one-slot public members array when the class loads, then calls the lambda class's
 * resolveMember.
 */
package app.fetch;

import com.evridor.feature.assistant.core.presentation.navigation.GraphAssistantKt$$ExternalSyntheticLambda10;

import java.lang.reflect.Member;

public class GraphAssistantMemberTable {
    public static Member[] members;

    static {
        members = new Member[initialCapacity()];
        GraphAssistantKt$$ExternalSyntheticLambda10.resolveMember();
    }

    private static int initialCapacity() {
        return 1;
    }

}
