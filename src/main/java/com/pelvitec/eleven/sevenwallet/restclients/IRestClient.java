package com.pelvitec.eleven.sevenwallet.restclients;

import com.google.gson.Gson;
import com.pelvitec.eleven.sevenwallet.model.server.BaseResponseSM;
import com.pelvitec.eleven.sevenwallet.model.server.ServerRequestSM;

/**
 * Blocking HTTP client contract. Each verb takes the concrete response class because Java erases
 * the SREP type argument, so the class object is what lets an implementation parse into, or
 * create, that type at run time. ServerRequestSM<?> accepts a request with any body type. Only get
 * has an overload taking a Gson, for responses that need a configured parser. In RestClient every
 * method runs Call.execute on the calling thread, so on Android it must be called off the main
 * thread. Each method also overwrites request.apiRequestType, so a request reused across verbs
 * keeps the last verb used. Transport IOExceptions are not propagated: the caller gets a bare
 * instance created through the no-argument constructor, with no setupStatus applied.
 */
public interface IRestClient {

    /**
     * Generic method to send an DELETE request to the server and return an instance of the type initialized by the
     * responseClass
     *
     * @param responseClass {@link BaseResponseSM} as a subtype of a custom response. This custom response will be
     *                      initialized and returned by the call
     * @param request       {@link ServerRequestSM} request that will define the type of call, headers and all
     *                      required properties for a request
     * @return new instance of the type <SREP> initialized by with all fields sets and ready to be consumed
     */
    <SREP extends BaseResponseSM> SREP delete(Class<SREP> responseClass, ServerRequestSM<?> request);

    /**
     * Generic method to send an GET request to the server and return an instance of the type initialized by the
     * responseClass
     *
     * @param responseClass {@link BaseResponseSM} as a subtype of a custom response. This custom response will be
     *                      initialized and returned by the call
     * @param request       {@link ServerRequestSM} request that will define the type of call, headers and all
     *                      required properties for a request
     * @return new instance of the type <SREP> initialized by with all fields sets and ready to be consumed
     */
    <SREP extends BaseResponseSM> SREP get(Class<SREP> responseClass, ServerRequestSM<?> request);

    /**
     * Generic method to send an GET request to the server and return an instance of the type initialized by the
     * responseClass
     *
     * @param responseClass {@link BaseResponseSM} as a subtype of a custom response. This custom response will be
     *                      initialized and returned by the call
     * @param request       {@link ServerRequestSM} request that will define the type of call, headers and all
     *                      required properties for a request
     * @param gson          configured gson instance to be used when parsing the json fields from the httpResponse
     * @return new instance of the type <SREP> initialized by with all fields sets and ready to be consumed
     */
    <SREP extends BaseResponseSM> SREP get(Class<SREP> responseClass, ServerRequestSM<?> request, Gson gson);

    /**
     * Generic method to send an PATCH request to the server and return an instance of the type initialized by the
     * responseClass
     *
     * @param responseClass {@link BaseResponseSM} as a subtype of a custom response. This custom response will be
     *                      initialized and returned by the call
     * @param request       {@link ServerRequestSM} request that will define the type of call, headers and all
     *                      required properties for a request
     * @return new instance of the type <SREP> initialized by with all fields sets and ready to be consumed
     */
    <SREP extends BaseResponseSM> SREP patch(Class<SREP> responseClass, ServerRequestSM<?> request);

    /**
     * Generic method to send an POST request to the server and return an instance of the type initialized by the
     * responseClass
     *
     * @param responseClass {@link BaseResponseSM} as a subtype of a custom response. This custom response will be
     *                      initialized and returned by the call
     * @param request       {@link ServerRequestSM} request that will define the type of call, headers and all
     *                      required properties for a request
     * @return new instance of the type <SREP> initialized by with all fields sets and ready to be consumed
     */
    <SREP extends BaseResponseSM> SREP post(Class<SREP> responseClass, ServerRequestSM<?> request);

    /**
     * Generic method to send an PUT request to the server and return an instance of the type initialized by the
     * responseClass
     *
     * @param responseClass {@link BaseResponseSM} as a subtype of a custom response. This custom response will be
     *                      initialized and returned by the call
     * @param request       {@link ServerRequestSM} request that will define the type of call, headers and all
     *                      required properties for a request
     * @return new instance of the type <SREP> initialized by with all fields sets and ready to be consumed
     */
    <SREP extends BaseResponseSM> SREP put(Class<SREP> responseClass, ServerRequestSM<?> request);

}
