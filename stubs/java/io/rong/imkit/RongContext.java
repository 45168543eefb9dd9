// Replaces RongCloud IMKit's io.rong.imkit.RongContext (not served).
// Working replacement: the registry of message and conversation templates.
package io.rong.imkit;

import java.util.HashMap;
import java.util.Map;

import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imkit.widget.provider.PrivateConversationProvider;

/**
 * The kit's templates, by content class and by conversation type.
 */
public class RongContext {

    private static RongContext instance;

    private final Map<Class<?>, IContainerItemProvider.MessageProvider<?>> messageTemplates = new HashMap<>();
    private final Map<String, IContainerItemProvider.ConversationProvider<?>> conversationTemplates = new HashMap<>();

    /** Null until RongIM.init. */
    public static RongContext getInstance() {
        return instance;
    }

    static synchronized void init() {
        if (instance == null) {
            instance = new RongContext();
            // Only the private conversation template is registered here, unlike RongCloud IMKit,
            // which on init also registers its built-in templates for other conversation types and
            // for its message types.
            instance.registerConversationTemplate(new PrivateConversationProvider());
        }
    }

    void registerMessageTemplate(IContainerItemProvider.MessageProvider<?> provider) {
        ProviderTag tag = provider.getClass().getAnnotation(ProviderTag.class);
        if (tag == null) {
            throw new IllegalArgumentException("ProviderTag missing on " + provider.getClass());
        }
        messageTemplates.put(tag.messageContent(), provider);
    }

    void registerConversationTemplate(IContainerItemProvider.ConversationProvider<?> provider) {
        ConversationProviderTag tag = provider.getClass().getAnnotation(ConversationProviderTag.class);
        if (tag == null) {
            throw new IllegalArgumentException("ConversationProviderTag missing on " + provider.getClass());
        }
        conversationTemplates.put(tag.conversationType(), provider);
    }

    public IContainerItemProvider.MessageProvider<?> getMessageTemplate(Class<?> contentClass) {
        return messageTemplates.get(contentClass);
    }

    public ProviderTag getMessageProviderTag(Class<?> contentClass) {
        IContainerItemProvider.MessageProvider<?> provider = messageTemplates.get(contentClass);
        return provider == null ? null : provider.getClass().getAnnotation(ProviderTag.class);
    }

    public IContainerItemProvider.ConversationProvider<?> getConversationTemplate(String conversationType) {
        return conversationTemplates.get(conversationType);
    }
}
