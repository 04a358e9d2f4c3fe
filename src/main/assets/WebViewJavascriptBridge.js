// Page side of the JS bridge of com.ixrinix.webview.jsbridge.WVJBWebView, which injects this file
// when the page asks for CustomScheme://__BRIDGE_LOADED__. The names used here (the scheme, the
// two requests, the interface WebViewJavascriptBridgeInterface) are those of WVJBConstants.
//
// The page uses window.WebViewJavascriptBridge.registerHandler(name, function (data, answer) {})
// and .callHandler(name, data, function (answer) {}). Functions pushed to window.WVJBCallbacks
// before this file ran get the bridge once it is in.
(function () {
    if (window.WebViewJavascriptBridge) {
        return;
    }
    var queue = [];
    var handlers = {};
    var answers = {};
    var lastId = 0;
    var frame = document.createElement('iframe');
    frame.style.display = 'none';
    document.documentElement.appendChild(frame);

    function send(message, onAnswer) {
        if (onAnswer) {
            message.callbackId = 'js_cb_' + (++lastId);
            answers[message.callbackId] = onAnswer;
        }
        queue.push(message);
        frame.src = 'CustomScheme://__WVJB_QUEUE_MESSAGE__';
    }

    var bridge = {
        registerHandler: function (name, handler) {
            handlers[name] = handler;
        },
        callHandler: function (name, data, onAnswer) {
            if (typeof data === 'function' && onAnswer === undefined) {
                onAnswer = data;
                data = null;
            }
            send({ handlerName: name, data: data }, onAnswer);
        },
        // Native code asks for the queue after CustomScheme://__WVJB_QUEUE_MESSAGE__.
        _fetchQueue: function () {
            var messages = JSON.stringify(queue);
            queue = [];
            window.WebViewJavascriptBridgeInterface.notice(messages);
        },
        _handleMessageFromNative: function (text) {
            var message = JSON.parse(text);
            if (message.responseId) {
                var onAnswer = answers[message.responseId];
                delete answers[message.responseId];
                if (onAnswer) {
                    onAnswer(message.responseData);
                }
                return;
            }
            var handler = handlers[message.handlerName];
            if (!handler) {
                console.log('WebViewJavascriptBridge: no handler for ' + message.handlerName);
                return;
            }
            handler(message.data, function (answer) {
                if (message.callbackId) {
                    send({ responseId: message.callbackId, responseData: answer });
                }
            });
        }
    };
    window.WebViewJavascriptBridge = bridge;

    var waiting = window.WVJBCallbacks || [];
    delete window.WVJBCallbacks;
    for (var i = 0; i < waiting.length; i++) {
        waiting[i](bridge);
    }
})();
