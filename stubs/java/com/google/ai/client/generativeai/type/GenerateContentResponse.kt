// Stand-in for the Google AI client SDK's GenerateContentResponse (not served here): the reply text.
package com.google.ai.client.generativeai.type

class GenerateContentResponse(val text: String?)
